/*
 * Pairs a View with a Model for editing a delivery order. Most Model calls take a prebuilt OkHttp
 * RequestBody, so field names and encoding live with the caller. The binding check, the table
 * number lookup and the editability check each take a single id instead. Each View callback except
 * postDelOrderRestEditable carries a success flag beside a payload.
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

public interface OutOrderEditContract {

    interface View extends IView {

        void checkResBindStatus(boolean isSuccess, ResBindEntity resBindEntity);

        /**
         * editUnDayDelivery and onCredit share the OutDeliveryResultEntity type but have separate
         * callbacks, which is how the View tells the two results apart.
         */
        void editUnDayDelivery(boolean isSuccess, OutDeliveryResultEntity deliveryResultEntity);

        void showRestaurantTbNum(boolean isSuccess, OutRestTbEntity data);

        void getEditDayDeliveryPriceInfo(boolean isSuccess, DeliveryPriceEntity deliveryPriceEntity);

        void getOtherTbType(boolean isSuccess, List<OutRestTbTypeListEntity> outRestTbTypeListEntities);

        void onCredit(boolean isSuccess, OutDeliveryResultEntity deliveryResultEntity);

        /**
         * Receives a bare boolean, although checkDelOrderRestEditable yields an OutRestTbEntity,
         * so the flag is derived outside this interface.
         */
        void postDelOrderRestEditable(boolean canEdit);
    }

    interface Model extends IModel {

        Observable<BaseEntity<ResBindEntity>> checkResBindStatus(Integer resId);

        Observable<BaseEntity<OutDeliveryResultEntity>> editUnDayDelivery(RequestBody requestBody);

        /**
         * Takes a boxed Integer, so a null id can be passed here. checkDelOrderRestEditable takes
         * a primitive int, where null cannot be passed.
         */
        Observable<BaseEntity<OutRestTbEntity>> getRestaurantTbNum(Integer resid);

        Observable<BaseEntity<DeliveryPriceEntity>> getEditDayDeliveryPriceInfo(RequestBody requestBody);

        Observable<BaseEntity<List<OutRestTbTypeListEntity>>> getOtherTbType(RequestBody requestBody);

        Observable<BaseEntity<OutDeliveryResultEntity>> onCredit(RequestBody requestBody);

        Observable<BaseEntity<OutRestTbEntity>> checkDelOrderRestEditable(int delorderId);
    }
}
