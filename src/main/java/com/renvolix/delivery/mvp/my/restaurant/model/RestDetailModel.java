/*
 * Loads one restaurant by id, updates or deletes it, deletes a contract, uploads one file and
 * reads filter options. Restaurant and contract calls go through RestaurantService, while upload
 * and filters go through ApiService. Each method builds its proxy from the injected Retrofit on
 * every call, forwards its argument unchanged and applies RxSchedulers.ioMain().
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestDetailContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class RestDetailModel extends BaseModel implements RestDetailContract.Model {

    public RestDetailModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part file) {
        return mRetrofit.create(ApiService.class)
            .uploadSingleFile(file)
            .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RestaurantEntity>> getRestaurantDetail(final int resId) {
        return mRetrofit.create(RestaurantService.class)
            .getRestaurantDetail(resId)
            .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> updateRestaurant(final RequestBody requestBody) {
        return mRetrofit.create(RestaurantService.class)
            .updateRestaurant(requestBody)
            .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> deleteRestaurant(final Integer res_id) {
        // res_id is boxed and passed on as is, so a null is not caught here.
        return mRetrofit.create(RestaurantService.class)
            .deleteRestaurant(res_id)
            .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> deleteRestContract(final long contractId) {
        // Contract ids are taken as long, unlike the int restaurant ids used elsewhere in this
        // class.
        return mRetrofit.create(RestaurantService.class)
            .deleteRestContract(contractId)
            .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ReportConditionEntity>> getAllFilter() {
        return mRetrofit.create(ApiService.class)
                .getAllFilter()
                .compose(RxSchedulers.ioMain());
    }
}
