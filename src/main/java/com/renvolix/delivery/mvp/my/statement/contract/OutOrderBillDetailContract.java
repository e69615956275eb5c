/*
 * Pairs a Model that loads one out-order bill by its integer id as an Observable with a View that
 * receives the loaded BillOfOutOrderEntity.
 */
package com.renvolix.delivery.mvp.my.statement.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;

import io.reactivex.Observable;

/**
 * 出库结算单详情
 */
public interface OutOrderBillDetailContract {
    interface Model extends IModel{
        Observable<BaseEntity<BillOfOutOrderEntity>> getOutOrderBillDetail(int billId);
    }

    interface View extends IView{
        void postOutOrderBillDetail(BillOfOutOrderEntity outOrderBill);
    }
}
