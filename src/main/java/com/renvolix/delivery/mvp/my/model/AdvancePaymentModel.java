/*
 * Supplies advance-payment data as RxJava observables built from MyService through Retrofit: a
 * shop list, an order list for one shop, and a request that marks orders. Each observable passes
 * through the RxSchedulers.ioMain() transformer before it is returned. Nothing is sent until the
 * caller subscribes.
 */
package com.renvolix.delivery.mvp.my.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.MyService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.contract.AdvancePaymentContract;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentOrderEntity;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentShopEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class AdvancePaymentModel extends BaseModel implements AdvancePaymentContract.Model {

    public AdvancePaymentModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<AdvancePaymentShopEntity>> getAdvanceShopList(int yiShou) {
        // A new service proxy is created on each call; the model keeps no service instance of its
        // own.
        return mRetrofit.create(MyService.class)
                .getAdvanceShopList(yiShou)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<AdvancePaymentOrderEntity>> getAdvanceOrderList(int resId, int yiShou) {
        // resId and yiShou are forwarded unchanged, in that order.
        return mRetrofit.create(MyService.class)
                .getAdvanceOrderList(resId, yiShou)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> markAdvanceOrders(RequestBody body) {
        // The caller builds the request body and this method passes it on untouched; the reply's
        // payload is a plain string.
        return mRetrofit.create(MyService.class).markAdvanceOrders(body)
                .compose(RxSchedulers.ioMain());
    }
}
