/*
 * Declares the MVP pair for the in-order check: the model yields string-wrapped observables for
 * two states, and the view exposes matching no-argument callbacks plus onError.
 */
package com.renvolix.delivery.mvp.recovery.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;

import io.reactivex.Observable;

public interface InOrderCheckContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getInrepoState();
        void getBackRecoveryState();

        /**
         * Has no model counterpart.
         */
        void onError();
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<String>> getInrepoState();
        Observable<BaseEntity<String>> getBackRecoveryState();
    }
}
