/*
 * Declares the two sides of the bill screens. Model fetches bill lists, a bill detail and paged
 * out-order bills, each as an Observable of a BaseEntity response. View receives the results. For
 * the bill list, View takes BillListShowEntity items while Model yields BillListEntity items, so
 * the list is converted on the way between them. onError reports a failed load.
 */
package com.renvolix.delivery.mvp.my.statement.contract;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.statement.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillListEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillListShowEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 帐户明细模块
 */
public interface BillContract {

    interface Model extends IModel {
        Observable<BaseEntity<List<BillListEntity>>> getBillList(int type, int page, String keyword, Integer m_type, String startTime, String endTime);

        Observable<BaseEntity<BillDetailEntity>> getBillDetail(Integer m_type);

        Observable<BaseEntity<List<BillOfOutOrderEntity>>> getOutOrderBillList(PagedParam param);
    }

    interface View extends IView {
        void getBillList(List<BillListShowEntity> showEntityList);

        void getBillDetail(BillDetailEntity detailEntity);

        void postOutOrderBillList(List<BillOfOutOrderEntity> listData);

        void onError();
    }
}
