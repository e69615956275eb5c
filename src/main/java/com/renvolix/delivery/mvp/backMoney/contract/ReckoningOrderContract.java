/*
 * Groups several view interfaces for the reckoning screens around one shared Model. Every view
 * extends VNoAuth, so each implementer must also handle postNoAuth. Model calls return Observables
 * wrapped either in ResponseEntity or in BaseEntity, depending on the method. Code consuming
 * different calls therefore unwraps different envelope types.
 */
package com.renvolix.delivery.mvp.backMoney.contract;

import com.renvolix.common.http.entity.ResponseEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.http.entity.collection.GetSettleInfoParam;
import com.renvolix.delivery.http.entity.reckoning.OrderEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningOrderEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningParam;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.http.entity.reckoning.UnpaidDelOrderEntity;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;

import io.reactivex.Observable;

public interface ReckoningOrderContract {

    /**
     * Base of every view in this contract; it adds only postNoAuth, which carries a String
     * message.
     */
    interface VNoAuth extends IView {
        void postNoAuth(String msg);
    }

    interface VDelOrder extends VNoAuth {
        void postDelOrder(UnpaidDelOrderEntity entity);
        /**
         * Has the same name as VReckoning.postReckoning but takes OrderEntity instead of
         * ReckoningResultEntity. A class implementing both interfaces would therefore carry two
         * overloads.
         */
        void postReckoning(OrderEntity entity);
    }

    interface VSettOrder extends VNoAuth {
        void postSettOrder(ReckoningOrderEntity entity);
    }

    interface VReckoning extends VNoAuth {
        void postReckoningSetting(ReckoningSettingEntity data);

        void postOrderDetail(OrderEntity data);

        void postReckoning(ReckoningResultEntity data);
    }

    /**
     * Of all the view callbacks in this contract, getDisSetting is the only one that pairs its
     * data with a success flag.
     */
    interface VReckoningResult extends VNoAuth {
        void postReckoningResult(ReckoningResultEntity data);

        void previewReckoningResult(ReckoningResultEntity data);

        void getShowAuth(PrintPreviewAuthEntity bool);

        void getDisSetting(boolean success,DisSettingEntity data);
    }

    interface Model extends IModel {
        Observable<ResponseEntity<UnpaidDelOrderEntity>> getDelOrderList(long aLong);

        /**
         * reckoningDelOrder and getSettOrderDetail below share one shape: a long plus a
         * waybillCode, yielding a ResponseEntity of OrderEntity. That is the type
         * VDelOrder.postReckoning and VReckoning.postOrderDetail accept.
         */
        Observable<ResponseEntity<OrderEntity>> reckoningDelOrder(long deliveryId, String waybillCode);

        Observable<ResponseEntity<OrderEntity>> getSettOrderDetail(long l, String waybillCode);

        Observable<ResponseEntity<ReckoningOrderEntity>> getReckoningOrder(long aLong);

        Observable<BaseEntity<ReckoningSettingEntity>> getReckoningSetting();

        Observable<ResponseEntity<ReckoningResultEntity>> reckoning(ReckoningParam param);

        /**
         * Takes an int queryWayType in addition to the long that getReckoningOrder alone receives.
         */
        Observable<ResponseEntity<ReckoningResultEntity>> getReckoningResult(int queryWayType, long aLong);

        Observable<BaseEntity<PrintPreviewAuthEntity>> getShowAuth(Integer integer);

        Observable<ResponseEntity<ReckoningResultEntity>> previewReckoningResult(GetSettleInfoParam getSettleInfoParam);

        Observable<BaseEntity<DisSettingEntity>> getDisSetting();
    }
}
