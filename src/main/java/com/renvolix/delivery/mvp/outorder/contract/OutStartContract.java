/*
 * Pairs a View with a Model for table lists and their submission. getTbList and getAddOrderTb take
 * delivery ids as one String, and submitTbNum sends a prebuilt OkHttp RequestBody. Each View
 * callback carries a success flag beside the payload type that its Model call returns.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.outorder.entity.AddOrdeTbListEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.SubmitOutOrderResultEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface OutStartContract {
    interface View extends IView {

        void getTbList(boolean isSuccess, OutOrderTypeAuthEntity entity);

        void submitTbNum(boolean isSuccess, SubmitOutOrderResultEntity resultEntity);

        void getAddOrderTb(boolean isSuccess, AddOrdeTbListEntity addOrdeTbListEntities);
    }

    interface Model extends IModel {
        Observable<BaseEntity<OutOrderTypeAuthEntity>> getTbList(String deliveryIds);

        Observable<BaseEntity<SubmitOutOrderResultEntity>> submitTbNum(RequestBody requestBody);

        /**
         * insId and deliveryIds are both Strings, so passing them in swapped order compiles but
         * sends the wrong values.
         */
        Observable<BaseEntity<AddOrdeTbListEntity>> getAddOrderTb(String insId, String deliveryIds);
    }
}
