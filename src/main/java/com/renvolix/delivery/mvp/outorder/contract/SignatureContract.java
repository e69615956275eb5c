/*
 * Declares the contract for an order-signing screen. Model methods return RxJava Observables whose
 * items wrap each result in BaseEntity, and View methods receive those outcomes, mostly as a
 * success flag plus the payload. The two halves share entity types, so a Model stream's payload
 * type matches the entity parameter of the View callback with the same name, such as
 * PrintPreviewAuthEntity for getShowAuth. Nothing here holds state or fixes an order of calls;
 * sequencing belongs to whatever subscribes to the Model and drives the View.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface SignatureContract {
    interface View extends IView {
        void preSign(boolean success, PreStoreManageEntity entity);

        /**
         * Carries only a flag, while the Model's submit methods return differing payloads (String,
         * ReceiptPrintEntity, SettlementPrintEntity, Integer).
         */
        void submitSign(boolean success);
        void uploadSingleFile(boolean success, UpLoadResponseEntity entity);
        /**
         * Takes no success flag, so the entity alone carries the outcome.
         */
        void getShowAuth(PrintPreviewAuthEntity entity);
        void updateShowAuth(boolean success);
        void getReceiptPreview(boolean success, ReceiptPrintEntity entity);
        void getSettlementPreview(boolean success, SettlementPrintEntity entity);
        void getReckoningPreview(boolean success, ReceiptPrintEntity entity);
        void getDeliveryPreview(boolean success, DeliveryPrintEntity entity);
        void getDeliveryReceiptPreview(boolean success, DeliveryReceiptPrintEntity entity);
        void getSignSetting(boolean success, SignSettingEntity entity);


    }

    interface Model extends IModel {
        /**
         * Takes a primitive int, so unlike the Integer-keyed methods below it cannot receive null.
         */
        Observable<BaseEntity<PreStoreManageEntity>> preSign(int orderId);
        Observable<BaseEntity<String>> upSign(int orderId, String fileUrl);
        Observable<BaseEntity<String>> submitReckoningSign(Integer orderId, String handsign);

        Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part file);

        /**
         * Keyed by carId rather than an order id; updateShowAuth below uses the same key.
         */
        Observable<BaseEntity<PrintPreviewAuthEntity>> getShowAuth(Integer carId);

        Observable<BaseEntity<Integer>> updateShowAuth(Integer carId, Integer show);

        Observable<BaseEntity<ReceiptPrintEntity>> getReceiptPreview(Integer orderId);
        Observable<BaseEntity<SettlementPrintEntity>> getSettlementPreview(Integer orderId);
        Observable<BaseEntity<ReceiptPrintEntity>> getReckoningPreview(Integer orderId);
        Observable<BaseEntity<DeliveryPrintEntity>> getDeliveryPreview(Integer orderId);
        Observable<BaseEntity<DeliveryReceiptPrintEntity>> getDeliveryReceiptPreview(Integer orderId, Integer needSign);

        Observable<BaseEntity<SignSettingEntity>> getSignSetting();


        Observable<BaseEntity<ReceiptPrintEntity>> submitReceiptSign(Integer orderId, String handSign);


        Observable<BaseEntity<SettlementPrintEntity>> submitSettlementSign(Integer orderId, String handSign);

        Observable<BaseEntity<Integer>> submitDeliverySign(Integer orderId, String handSign);


        Observable<BaseEntity<String>> printTimes(Integer id);
    }
}
