/*
 * Restaurant lookups for the "my" section, as observables from RestaurantService: a free-text
 * search and a paged list filtered by type. Both return BaseEntity lists of RestaurantEntity
 * through the RxSchedulers.ioMain() transformer.
 */
package com.renvolix.delivery.mvp.my.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.contract.RestaurantSearchContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class RestaurantSearchModel extends BaseModel implements RestaurantSearchContract.Model {
    public RestaurantSearchModel(Retrofit retrofit) {
        super(retrofit);
    }


    @Override
    public Observable<BaseEntity<List<RestaurantEntity>>> getSearchRestaurantList(String search) {
        return mRetrofit.create(RestaurantService.class).getSearchRestaurantList(search)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<RestaurantEntity>>> getAllRestaurantList(String type, int page) {
        return mRetrofit.create(RestaurantService.class).getAllRestaurantList(type,page)
                .compose(RxSchedulers.ioMain());
    }
}
