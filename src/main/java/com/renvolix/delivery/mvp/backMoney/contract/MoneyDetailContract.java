/*
 * Defines a detail lookup keyed by a refund order id. The Model returns an Observable of a
 * BaseEntity-wrapped MoneyDetailEntity, and the View receives that entity with a success flag.
 */
package com.renvolix.delivery.mvp.backMoney.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.backMoney.entity.MoneyDetailEntity;

import io.reactivex.Observable;

public interface MoneyDetailContract {
    interface View extends IView{
        void getInOrderDetail(boolean success, MoneyDetailEntity data);
    }
    interface Model extends IModel{
        Observable<BaseEntity<MoneyDetailEntity>> getInOrderDetail(Integer refundOrderId);
    }
}
