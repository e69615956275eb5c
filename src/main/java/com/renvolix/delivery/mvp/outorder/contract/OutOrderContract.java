/*
 * Pairs a View of list and action callbacks with a Model of RxJava calls that return
 * BaseEntity-wrapped results. The list call takes one GetListParam object, and its View
 * counterpart adds an isRefresh flag. The start, end and cancel calls each take a single Integer
 * id.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.outorder.GetListParam;
import com.renvolix.delivery.mvp.outorder.entity.EndOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderEntity;

import io.reactivex.Observable;

import java.util.List;

public interface OutOrderContract {
    interface View extends IView {
        void showList(boolean isRefresh, List<OutOrderEntity> data);

        void getEndOutInfo(boolean isSuccess, int end_out_limit, EndOrderEntity endOrderEntity);

        void onEndDelivery(boolean isSuccess);

        void onStartDelivery(boolean isSuccess);

        void onCancelDelivery(boolean isSuccess);
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<OutOrderEntity>>> getList(GetListParam param);

        /**
         * delIds is one String, so the caller must pack any list of ids into it, in a format this
         * interface does not fix.
         */
        Observable<BaseEntity<EndOrderEntity>> getEndOutInfo(String delIds);

        /**
         * The start, end and cancel calls return String payloads, but their View callbacks take
         * only a flag.
         */
        Observable<BaseEntity<String>> onEndDelivery(Integer delorder_id);

        Observable<BaseEntity<String>> onStartDelivery(Integer deliveryId);

        Observable<BaseEntity<String>> onCancelDelivery(Integer deliveryId);
    }
}
