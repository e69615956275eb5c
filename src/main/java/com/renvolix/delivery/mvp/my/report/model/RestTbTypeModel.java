/*
 * Builds the RestaurantService getRestTbType request for a given type with the
 * RxSchedulers.ioMain() transformer applied, and returns the Observable without subscribing to it.
 */
package com.renvolix.delivery.mvp.my.report.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.report.contract.RestTbTypeContract;
import com.renvolix.delivery.mvp.my.report.entity.RestTbTypeEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class RestTbTypeModel extends BaseModel implements RestTbTypeContract.Model {

    public RestTbTypeModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<RestTbTypeEntity>> getRestTbType(int type) {
        // The type is passed straight to the service with no range check, unlike
        // ReportFilterModel, so any int reaches the request.
        return mRetrofit.create(RestaurantService.class).getRestTbType(type)
                .compose(RxSchedulers.ioMain());
    }
}
