/*
 * Supplies the restaurant list screen with four requests spread over three Retrofit services: the
 * restaurant list built from a GetListParam, an add-restaurant permission check, and the list and
 * count of bound restaurants. Unlike RestaurantLabelModel, it keeps no proxy field and calls
 * create on the Retrofit instance inherited from BaseModel each time a method runs. Every
 * Observable is composed with RxSchedulers.ioMain() and stays cold until it is subscribed.
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.AuthService;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.entity.restaurant.GetListParam;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.AddRestAuthEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.BindNumEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.BindRestaurantListEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListInfo;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class RestaurantModel extends BaseModel implements RestaurantContract.Model {

    public RestaurantModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<BaseEntity<RestaurantListInfo>> getRestaurantList(GetListParam params) {
        // params is flattened with toMap() when this method runs, so a null params throws here,
        // before any Observable exists.
        return mRetrofit.create(RestaurantService.class).getRestaurantList(params.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<AddRestAuthEntity>> checkAddRestAuth() {
        return mRetrofit.create(AuthService.class).checkAddRestAuth().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BindRestaurantListEntity>> getBindRestList(String type, String name) {
        return mRetrofit.create(ApiService.class).getBindRestList(type, name)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BindNumEntity>> getBindRestNum() {
        return mRetrofit.create(ApiService.class).getBindRestNum()
                .compose(RxSchedulers.ioMain());
    }
}
