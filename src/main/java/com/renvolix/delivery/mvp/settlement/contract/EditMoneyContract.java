/*
 * MVP contract for a settlement amount screen. The Model checks a restaurant's bind status by
 * resId, submits a settlement as a request body, and reads the reckoning setting, each as an
 * RxJava Observable of BaseEntity. The View gets the submit result with an isFullScreenLoad flag,
 * the bind status with an isLoadMore flag, and the setting through postReckoningSetting.
 */
package com.renvolix.delivery.mvp.settlement.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface EditMoneyContract {
    interface View extends IView {
        void submitSettlement(boolean isFullScreenLoad, SettlementCompleteEntity data);
        void postReckoningSetting(ReckoningSettingEntity data);
        void checkResBindStatus(boolean isLoadMore, ResBindEntity entity);

    }

    interface Model extends IModel {
        Observable<BaseEntity<ResBindEntity>> checkResBindStatus(Integer resId);
        Observable<BaseEntity<SettlementCompleteEntity>> submitSettlement(RequestBody body);
        Observable<BaseEntity<ReckoningSettingEntity>> getReckoningSetting();
    }
}
