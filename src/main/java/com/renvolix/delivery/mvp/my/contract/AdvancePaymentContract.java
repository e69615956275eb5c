/*
 * Declares the two sides of the advance-payment feature. Each Model call returns an RxJava
 * Observable of a BaseEntity-wrapped result, and the View has a callback of the same name that
 * takes the unwrapped payload type; markAdvanceOrders reports back a plain String.
 */
package com.renvolix.delivery.mvp.my.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentOrderEntity;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentShopEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 垫付订单
 */
public interface AdvancePaymentContract {
    interface View extends IView {
        void getAdvanceShopList(AdvancePaymentShopEntity mEntity);

        void getAdvanceOrderList(AdvancePaymentOrderEntity mEntity);

        void markAdvanceOrders(String mEntity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<AdvancePaymentShopEntity>> getAdvanceShopList(int yiShou);

        /**
         * Both list calls take the same yiShou int, and the order list is also keyed by resId.
         */
        Observable<BaseEntity<AdvancePaymentOrderEntity>> getAdvanceOrderList(int resId, int yiShou);

        Observable<BaseEntity<String>> markAdvanceOrders(@Body RequestBody requestBody);
    }
}
