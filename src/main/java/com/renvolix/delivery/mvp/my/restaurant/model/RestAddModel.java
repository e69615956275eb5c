/*
 * Supplies requests to upload one file, add or update a restaurant, check a phone number, and read
 * the CtSetting and filter options. File upload, CtSetting and filters use the general ApiService,
 * while restaurant writes and the phone check use RestaurantService. Every method creates its
 * service proxy from the injected Retrofit, forwards its argument unchanged and applies
 * RxSchedulers.ioMain(). The returned observable sends nothing until it is subscribed.
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.entity.CtSettingEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestAddContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.CheckStateEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class RestAddModel extends BaseModel implements RestAddContract.Model {

    public RestAddModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part file) {
        return mRetrofit.create(ApiService.class)
                .uploadSingleFile(file)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> addRestaurant(RequestBody requestBody) {
        return mRetrofit.create(RestaurantService.class)
                .addRestaurant(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CtSettingEntity>> getCtSetting() {
        return mRetrofit.create(ApiService.class)
                .getCtSetting()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> updateRestaurant(final RequestBody requestBody) {
        return mRetrofit.create(RestaurantService.class)
                .updateRestaurant(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CheckStateEntity>> checkResPhone(final String resPhone) {
        // The phone string goes out as given, with no trimming or empty check.
        return mRetrofit.create(RestaurantService.class)
                .checkResPhone(resPhone)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ReportConditionEntity>> getAllFilter() {
        return mRetrofit.create(ApiService.class)
                .getAllFilter()
                .compose(RxSchedulers.ioMain());
    }
}
