/*
 * Pairs a View with a Model that checks a restaurant binding by id, submits or updates from a
 * prebuilt RequestBody, and fetches a reckoning setting. Submit and update share the
 * OutDeliveryResultEntity payload type.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface OutOrderDayContract {

    interface View extends IView {
        void checkResBindStatus(boolean isSuccess, ResBindEntity resBindEntity);

        void submitDayDelivery(boolean isSuccess, OutDeliveryResultEntity outDeliveryResultEntity);

        /**
         * Takes only the entity, with no success flag, so this callback cannot signal a failed
         * fetch.
         */
        void postReckoningSetting(ReckoningSettingEntity reckoningSettingEntity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<ResBindEntity>> checkResBindStatus(Integer resId);

        Observable<BaseEntity<OutDeliveryResultEntity>> submitDayDelivery(RequestBody params);

        /**
         * No View callback is named for update, and its payload type matches submitDayDelivery's
         * callback.
         */
        Observable<BaseEntity<OutDeliveryResultEntity>> updateDayDelivery(RequestBody params);

        Observable<BaseEntity<ReckoningSettingEntity>> getReckoningSetting();

    }
}
