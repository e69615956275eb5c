/*
 * Defines the two sides of the bill screens' model-view split. The view receives error, list and
 * detail callbacks. The model exposes list and detail requests as RxJava Observables that wrap
 * each result in BaseEntity.
 */
package com.renvolix.delivery.mvp.my.bill.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.bill.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.bill.entity.BillListEntity;
import com.renvolix.delivery.mvp.my.bill.entity.BillListShowEntity;

import io.reactivex.Observable;

import java.util.List;

public interface BillContract {

    interface View extends IView {

        void onError();

        /**
         * Receives BillListShowEntity items rather than the BillListEntity items the model emits,
         * so a new list has to be built between the two.
         */
        void getBillList(List<BillListShowEntity> billList);

        void getBillDetail(BillDetailEntity billDetailEntity);

    }

    interface Model extends IModel {

        Observable<BaseEntity<List<BillListEntity>>> getBillList(int page, int pageSize, String str);

        Observable<BaseEntity<BillDetailEntity>> getBillDetail(Integer id);

    }

}
