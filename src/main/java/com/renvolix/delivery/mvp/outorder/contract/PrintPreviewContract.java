/*
 * Pairs a View of print preview callbacks with a Model of RxJava calls for bills, settlements,
 * receipts, orders, deliveries, sign settings and DisSettingEntity. Three Model calls take an int
 * id with start and end Strings, and the rest take an id, a type or nothing. printTimes,
 * updateShowAuth and getShowAuth have no View counterpart. Some pairs differ in name, such as
 * getDelOrderPreview and postDelOrderPreview.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.SimpleOrderPreEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;

import io.reactivex.Observable;

public interface PrintPreviewContract {

    interface View extends IView {
        /**
         * getBillPicPreview, getSimpleOrderPreview, postDelOrderPreview and postReckoningPreview
         * take the entity alone, with no success flag. Every other callback here carries one.
         */
        void getBillPicPreview(DelOrderPrintEntity delOrderPrintEntity);

        void getSettlementPreview(boolean isSuccess, SettlementPrintEntity settlementPrintEntity);

        void getReceiptPreview(boolean isSuccess, ReceiptPrintEntity receiptPrintEntity);

        void getSimpleOrderPreview(SimpleOrderPreEntity simpleOrderPrintEntity);

        void getDeliveryPreview(boolean isSuccess, DeliveryPrintEntity deliveryPrintEntity);

        /**
         * Receives the same DelOrderPrintEntity type as getBillPicPreview, so only the callback
         * tells the two previews apart.
         */
        void postDelOrderPreview(DelOrderPrintEntity delOrderPrintEntity);

        void getDeliveryReceiptPreview(boolean isSuccess, DeliveryReceiptPrintEntity deliveryReceiptPrintEntity);

        /**
         * Takes a ReceiptPrintEntity, the same type that getReceiptPreview receives, matching the
         * payload of the Model's getReckoningPreview.
         */
        void postReckoningPreview(ReceiptPrintEntity delOrderPrintEntity);

        void getSignSetting(boolean isSuccess, SignSettingEntity signSettingEntity);

        void preSign(boolean isSuccess, PreStoreManageEntity outRestTbTypeListEntities);

        void getDisSetting(boolean isSuccess, DisSettingEntity disSettingEntity);
    }

    interface Model extends IModel {

        /**
         * start and end are Strings, so the caller fixes their format and this interface does not
         * check it.
         */
        Observable<BaseEntity<DelOrderPrintEntity>> getBillPicPreview(int id, String start, String end);

        Observable<BaseEntity<SettlementPrintEntity>> getSettlementPreview(Integer id);

        Observable<BaseEntity<ReceiptPrintEntity>> getReceiptPreview(Integer id);

        Observable<BaseEntity<SimpleOrderPreEntity>> getSimpleOrderPreview(int id, String start, String end);

        Observable<BaseEntity<DeliveryPrintEntity>> getDeliveryPreview(Integer id);

        Observable<BaseEntity<DelOrderPrintEntity>> getDelOrderPreview(int id, String start, String end);

        /**
         * type is a second boxed Integer beside id, so swapping the two still compiles.
         */
        Observable<BaseEntity<DeliveryReceiptPrintEntity>> getDeliveryReceiptPreview(Integer id, Integer type);

        Observable<BaseEntity<ReceiptPrintEntity>> getReckoningPreview(Integer id);

        Observable<BaseEntity<SignSettingEntity>> getSignSetting();

        /**
         * Returns only a String payload for an id, and no View callback receives it.
         */
        Observable<BaseEntity<String>> printTimes(Integer id);

        /**
         * Takes a primitive int type, unlike the boxed Integer type parameters of
         * getDeliveryReceiptPreview, updateShowAuth and getShowAuth, so null cannot be passed
         * here.
         */
        Observable<BaseEntity<PreStoreManageEntity>> preSign(int type);

        /**
         * updateShowAuth writes a value for a type and returns an Integer, while getShowAuth reads
         * a PrintPreviewAuthEntity for a type.
         */
        Observable<BaseEntity<Integer>> updateShowAuth(Integer type, Integer value);

        Observable<BaseEntity<PrintPreviewAuthEntity>> getShowAuth(Integer type);

        Observable<BaseEntity<DisSettingEntity>> getDisSetting();
    }
}
