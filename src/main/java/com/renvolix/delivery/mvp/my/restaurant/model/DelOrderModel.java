/*
 * Provides three requests: a filtered DelOrder list, a print preview of one order, and a
 * print-permission check. The first two go through RestaurantService and the check through
 * OutOrderNewService. Each call builds its service proxy from the injected Retrofit and applies
 * RxSchedulers.ioMain().
 */
package com.renvolix.delivery.mvp.my.restaurant.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.entity.restaurant.GetDelOrderListParam;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.restaurant.contract.DelOrderContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class DelOrderModel extends BaseModel implements DelOrderContract.Model {

    public DelOrderModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<DelOrderEntity>>> getDelOrderList(GetDelOrderListParam param) {
        // param.toMap() is called while the request is being built, so a null param throws
        // NullPointerException here rather than failing later in the stream.
        return mRetrofit.create(RestaurantService.class)
                .getDelOrderList(param.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DelOrderPrintEntity>> getDelOrderPreview(int resId,String orderId,String factoryCode) {
        // resId, orderId and factoryCode are forwarded unchanged and in that order; no empty or
        // null check is done here.
        return mRetrofit.create(RestaurantService.class)
                .getDelOrderPreview(resId,orderId,factoryCode)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<PrintPreviewAuthEntity>> checkPrintAuth(int resId) {
        return mRetrofit.create(OutOrderNewService.class)
                .getShowAuth(resId)
                .compose(RxSchedulers.ioMain());
    }
}
