/*
 * Defines a paged, filterable list lookup. The Model takes pageNum, pageIndex, refundStatus and
 * waybillCodeOrMobile and returns a BaseEntity-wrapped list. The View receives that list of
 * InOrderMoneyEntity with a success flag.
 */
package com.renvolix.delivery.mvp.backMoney.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.backMoney.entity.InOrderMoneyEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MoneyListContract {
    interface View extends IView{
        void showList(boolean success, List<InOrderMoneyEntity> data);
    }

    interface Model extends IModel{
        Observable<BaseEntity<List<InOrderMoneyEntity>>> getList(Integer pageNum, Integer pageIndex, Integer refundStatus, String waybillCodeOrMobile);
    }
}
