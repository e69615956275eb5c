/*
 * Declares the settlement list screen's two sides: a Model whose calls each return an RxJava
 * Observable wrapped in BaseEntity, and a View whose callbacks receive the outcomes. Most View
 * methods share a name with the Model call whose result they carry, and String replies are reduced
 * to a success flag.
 */
package com.renvolix.delivery.mvp.settlement.contract;

import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.settlement.GetListParam;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSumEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SettlementListContract  {

    interface Model extends IModel {
        Observable<BaseEntity<List<SettlementListEntity>>> getSettlementList(GetListParam param);

        Observable<BaseEntity<String>> backSettlement(Integer id);

        Observable<BaseEntity<String>> cancelSettlement(Integer id);

        Observable<BaseEntity<Integer>> getPressMoney();

        Observable<BaseEntity<String>> getSettlementState();

        Observable<BaseEntity<AppShareContentEntity>> getShareInfo(int self, int bizType, int id, int type);

        /**
         * Takes the same GetListParam type as getSettlementList, so one filter object can drive
         * both the list and its totals.
         */
        Observable<BaseEntity<SettlementSumEntity>> getSettlementSummary(GetListParam param);
    }

    interface View extends IView {
        void getSettlementList(List<SettlementListEntity> data);
        void backSettlement(boolean success);
        void cancelSettlement(boolean success);
        void getPressMoney(Integer success);
        void getSettlementState(boolean success);
        void getShareInfo(boolean success, AppShareContentEntity data);
        /**
         * Receives the totals carried by the getSettlementSummary reply.
         */
        void postSettlementSummary(SettlementSumEntity entity);
    }
}
