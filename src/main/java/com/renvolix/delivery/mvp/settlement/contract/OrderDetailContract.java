/*
 * MVP contract for a settlement order detail. The Model loads the detail from one Integer, reads
 * the settlement state, cancels or backs a settlement by id, and fetches share content from four
 * int codes, each as an RxJava Observable of BaseEntity. The View receives the detail entity
 * through showDetail, plain success booleans for state, cancel and back, and both a flag and the
 * content for sharing.
 */
package com.renvolix.delivery.mvp.settlement.contract;

import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.settlement.entity.OrderDetailEntity;

import io.reactivex.Observable;

public interface OrderDetailContract {
    interface View extends IView {
        void showDetail(OrderDetailEntity orderDetailEntityBaseEntity);

        void getSettlementState(boolean success);

        void cancelSettlement(boolean b);

        void backSettlement(boolean b);

        void getShareInfo(boolean success, AppShareContentEntity d);
    }

    interface Model extends IModel {
        Observable<BaseEntity<OrderDetailEntity>> getOrderDetail(Integer sTYP);

        Observable<BaseEntity<String>> getSettlementState();

        Observable<BaseEntity<String>> cancelSettlement(Integer id);

        Observable<BaseEntity<String>> backSettlement(Integer id);

        Observable<BaseEntity<AppShareContentEntity>> getShareInfo(int source, int bussinessType, int terminal, int sceneCode);
    }
}
