/*
 * Backs the tableware settings screen. It updates a restaurant; reads, bulk-updates, adds, edits
 * and deletes tableware types; and reads the CtSetting values from ApiService. Write bodies arrive
 * as prebuilt okhttp RequestBody objects, so the caller owns their encoding and this class never
 * inspects them. Each method creates its service proxy from the inherited Retrofit instance,
 * composes with RxSchedulers.ioMain(), and returns a cold Observable. The write calls report an
 * Integer payload inside BaseEntity.
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.entity.CtSettingEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.TablewareContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.TbTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class TablewareModel extends BaseModel implements TablewareContract.Model {

    public TablewareModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<BaseEntity<Integer>> updateRestaurant(RequestBody body) {
        // The body is forwarded unchanged. Its content type and fields depend entirely on how the
        // caller built the RequestBody.
        return mRetrofit.create(RestaurantService.class).updateRestaurant(body).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<TbTypeEntity>>> getTbTypeList() {
        return mRetrofit.create(RestaurantService.class).getTbTypeList().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> updateTbTypes(RequestBody body) {
        return mRetrofit.create(RestaurantService.class).updateTbTypes(body).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> addTablewareType(RequestBody body) {
        return mRetrofit.create(RestaurantService.class).addTablewareType(body).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> updateTablewareType(RequestBody body) {
        return mRetrofit.create(RestaurantService.class).updateTablewareType(body).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CtSettingEntity>> getCtSetting() {
        return mRetrofit.create(ApiService.class).getCtSetting().compose(RxSchedulers.ioMain());
    }

    /**
     * Deletion is by id alone, unlike the other writes in this class, which send a RequestBody.
     */
    @Override
    public Observable<BaseEntity<Integer>> deleteTablewareType(Integer id) {
        return mRetrofit.create(RestaurantService.class).deleteTablewareType(id).compose(RxSchedulers.ioMain());
    }
}
