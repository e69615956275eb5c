/*
 * Pairs a View of four callbacks, each taking a single boolean, with a Model of four RxJava calls.
 * The View never receives the String or Integer payloads that the Model returns.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface OutOrderEditNumContract {

    interface View extends IView {
        void onEditOrder(boolean isSuccess);

        void onUpdateOrder(boolean isSuccess);

        void addResUnDay(boolean isSuccess);

        void submitSign(boolean isSuccess);
    }

    interface Model extends IModel {
        /**
         * onEditOrder and onUpdateOrder both take five boxed Integers, but bill_id and isInput sit
         * in opposite positions. Because of that, arguments must be matched by name, since swapped
         * values still compile.
         */
        Observable<BaseEntity<String>> onEditOrder(Integer deliveryId, Integer delorder_status, Integer tableId, Integer isInput, Integer bill_id);

        Observable<BaseEntity<String>> onUpdateOrder(Integer deliveryId, Integer isSuccess, Integer isUnCheckRes, Integer bill_id, Integer isInput);

        Observable<BaseEntity<Integer>> addResUnDay(RequestBody params);

        /**
         * The signature path is passed as a plain String beside the boxed Integer delOrderId.
         */
        Observable<BaseEntity<Integer>> submitSign(Integer delOrderId, String path);
    }
}
