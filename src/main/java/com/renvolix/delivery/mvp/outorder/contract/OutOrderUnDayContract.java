/*
 * Pairs a View with a Model for submitting a delivery order, with binding check, price info, other
 * table type and credit calls alongside. Apart from checkResBindStatus, every Model call here
 * takes a prebuilt OkHttp RequestBody. That includes the table number lookup, which the edit
 * contract keys by an id instead.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPriceEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface OutOrderUnDayContract {

    interface View extends IView {
        void checkResBindStatus(boolean isSuccess, ResBindEntity resBindEntity);

        /**
         * submitUnDayDelivery and onCredit both receive OutDeliveryResultEntity, and the separate
         * callbacks are what let the View tell a submit result from a credit result.
         */
        void submitUnDayDelivery(boolean isSuccess, OutDeliveryResultEntity deliveryResultEntity);

        /**
         * Unlike the other callbacks here and the edit contract's showRestaurantTbNum, this one
         * has no success flag, so a failed lookup cannot reach it.
         */
        void showRestaurantTbNum(OutRestTbEntity data);

        void getDayDeliveryPriceInfo(boolean isSuccess, DeliveryPriceEntity deliveryPriceEntity);

        void getOtherTbType(boolean isSuccess, List<OutRestTbTypeListEntity> data);

        void onCredit(boolean isSuccess, OutDeliveryResultEntity deliveryResultEntity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<ResBindEntity>> checkResBindStatus(Integer resId);

        Observable<BaseEntity<OutDeliveryResultEntity>> submitUnDayDelivery(RequestBody requestBody);

        /**
         * The lookup parameters travel in a RequestBody, so the caller must encode the restaurant
         * id into it.
         */
        Observable<BaseEntity<OutRestTbEntity>> getRestaurantTbNum(RequestBody requestBody);

        Observable<BaseEntity<DeliveryPriceEntity>> getDayDeliveryPriceInfo(RequestBody requestBody);

        Observable<BaseEntity<List<OutRestTbTypeListEntity>>> getOtherTbType(RequestBody requestBody);

        Observable<BaseEntity<OutDeliveryResultEntity>> onCredit(RequestBody requestBody);
    }
}
