/*
 * Declares the MVP pair for creating and submitting a back recovery order: both model calls take
 * no arguments and emit wrapped entities, and each view callback receives the unwrapped entity
 * along with a refresh flag.
 */
package com.renvolix.delivery.mvp.recovery.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;

import io.reactivex.Observable;

public interface InOrderCreateTbContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the same entity type that backRecoveryOrder in Model wraps in BaseEntity.
         */
        void backRecoveryOrder(boolean isRefresh, BackRecoveryEntity list);
        void submitBackRecoveryOrder(boolean isRefresh, BackRecoveryResultEntity list);
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<BackRecoveryEntity>> backRecoveryOrder();
        Observable<BaseEntity<BackRecoveryResultEntity>> submitBackRecoveryOrder();
    }
}
