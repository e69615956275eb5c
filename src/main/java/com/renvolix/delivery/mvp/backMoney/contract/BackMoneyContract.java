/*
 * Declares both sides of the back-money screen. The View receives each result together with a
 * success flag. The Model's two calls take no arguments and return Observables wrapping their
 * entities in BaseEntity.
 */
package com.renvolix.delivery.mvp.backMoney.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyEntity;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyResultEntity;

import io.reactivex.Observable;

public interface BackMoneyContract {
    interface View extends IView{
        void backMoneyOrder(boolean success, BackMoneyEntity data);
        void submitBackMoneyOrder(boolean success, BackMoneyResultEntity data);
    }

    interface Model extends IModel{
        Observable<BaseEntity<BackMoneyEntity>> backMoneyOrder();
        Observable<BaseEntity<BackMoneyResultEntity>> submitBackMoneyOrder();
    }
}
