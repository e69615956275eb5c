/*
 * MVP contract for the DelOrderEntity list. The Model pages through the list and loads a
 * SettlementDetailEntity by page and createTime, both as RxJava Observables of BaseEntity. The
 * View receives each result together with an isLoadMore flag.
 */
package com.renvolix.delivery.mvp.settlement.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.settlement.entity.DelOrderEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementDetailEntity;

import io.reactivex.Observable;

import java.util.List;

public interface DelOrderListContract {
    interface View extends IView {
        void getDelOrderList(boolean isLoadMore, List<DelOrderEntity> data);
        void getSettlementDetail(boolean isLoadMore, SettlementDetailEntity data);
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<DelOrderEntity>>> getDelOrderList(Integer page);
        Observable<BaseEntity<SettlementDetailEntity>> getSettlementDetail(Integer page, String createTime);
    }
}
