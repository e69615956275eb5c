/*
 * Loads the TbType, SettType, category, route and Qs filter lists, each returned as a List wrapped
 * in BaseEntity. Every method builds a ScreeService proxy from the inherited Retrofit instance,
 * issues one request with no parameters and composes the result with RxSchedulers.ioMain(). The
 * five calls are independent, share no state and may be subscribed in any order.
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ScreeService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.report.entity.ConfirmFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.TbTypeFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.ScreeContract;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class ScreeModel extends BaseModel implements ScreeContract.Model {

    public ScreeModel(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    /**
     * The five methods differ only in which ScreeService call they make. A new filter list would
     * follow the same pattern of create, call and compose.
     */
    @Override
    public Observable<BaseEntity<List<TbTypeFilterEntity>>> getTbTypeList() {
        return mRetrofit.create(ScreeService.class).getTbTypeList().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<SettTypeFilterEntity>>> getSettTypeList() {
        return mRetrofit.create(ScreeService.class).getSettTypeList().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<RestCategoryEntity>>> getCategoryList() {
        return mRetrofit.create(ScreeService.class).getCategoryList().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<RouteFilterEntity>>> getRouteList() {
        return mRetrofit.create(ScreeService.class).getRouteList().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<ConfirmFilterEntity>>> getQsList() {
        return mRetrofit.create(ScreeService.class).getQsList().compose(RxSchedulers.ioMain());
    }
}
