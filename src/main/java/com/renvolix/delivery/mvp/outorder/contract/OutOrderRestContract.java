/*
 * Pairs a View with a Model for restaurant lists tied to a delivery id or an organize id. Several
 * Model calls share the CheckRestListEntity payload. They differ only in whether they key on delId
 * or organizeId and whether they add a latitude and longitude pair. Coordinates travel as Strings
 * throughout.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.DelSummaryEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveredEntity;
import com.renvolix.delivery.mvp.outorder.entity.SortRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.TborderNumEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface OutOrderRestContract {
    interface View extends IView {

        void postDelRestList(DeliveredEntity deliveredEntity);

        void postNearbyRest(CheckRestListEntity checkRestListEntities);

        /**
         * postNearbyRest and this callback both receive CheckRestListEntity, and the isCheck flag
         * is the only extra value the View gets here.
         */
        void getDeliveryRestList(boolean isCheck, CheckRestListEntity checkRestListEntities);

        void postDelSummary(DelSummaryEntity delSummaryEntity);

        /**
         * Takes an Integer, which is the payload type of the parameterless Model call
         * isOpenTbOrder.
         */
        void isOpenTbOrder(Integer organizeId);

        void getTbOrderNum(boolean isSuccess, TborderNumEntity tborderNumEntity);

        void submitBackRecoveryOrder(boolean isSuccess, BackRecoveryResultEntity backRecoveryResultEntity);

        void submitRestLocation(boolean isSuccess);

        void getResListBySort(boolean isSuccess, SortRestListEntity sortRestListEntity);
    }

    interface Model extends IModel {

        Observable<BaseEntity<DeliveredEntity>> getDelRestList(int organizeId);

        /**
         * getDeliveryRestList is overloaded. This form puts latitude and longitude before delId,
         * while the other takes delId alone.
         */
        Observable<BaseEntity<CheckRestListEntity>> getDeliveryRestList(String latitude, String longitude, Integer delId);

        Observable<BaseEntity<CheckRestListEntity>> getOrderRestList(Integer organizeId);

        Observable<BaseEntity<CheckRestListEntity>> getDeliveryRestList(Integer delId);

        Observable<BaseEntity<CheckRestListEntity>> getNearbyOrderRestList(String latitude, String longitude, Integer organizeId);

        Observable<BaseEntity<CheckRestListEntity>> getDeliveryRestNearbyList(String latitude, String longitude, Integer delId);

        Observable<BaseEntity<DelSummaryEntity>> getDelSummary(int organizeId);

        /**
         * Returns an Integer payload, but the View's submitRestLocation takes only a flag.
         * errorMsg travels as a plain String here, while upLocationError sends its fields in a
         * prebuilt RequestBody.
         */
        Observable<BaseEntity<Integer>> submitRestLocation(String latitude, String longitude, Integer resId, String errorMsg);

        Observable<BaseEntity<String>> upLocationError(RequestBody params);

        Observable<BaseEntity<Integer>> isOpenTbOrder();

        Observable<BaseEntity<TborderNumEntity>> getTbOrderNum(Integer resId);

        /**
         * Takes no arguments, so the caller cannot pass any id for this request.
         */
        Observable<BaseEntity<BackRecoveryResultEntity>> submitBackRecoveryOrder();

        /**
         * getResListBySort and gettOrderResListBySort both take an organizeId and return
         * SortRestListEntity, and the View has a single getResListBySort callback for that type.
         */
        Observable<BaseEntity<SortRestListEntity>> getResListBySort(Integer organizeId);

        Observable<BaseEntity<SortRestListEntity>> gettOrderResListBySort(Integer organizeId);
    }
}
