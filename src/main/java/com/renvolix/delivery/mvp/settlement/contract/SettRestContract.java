package com.renvolix.delivery.mvp.settlement.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.settlement.GetListParam;
import com.renvolix.delivery.mvp.settlement.entity.SettDskEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettV151Entity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSumEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract for a restaurant settlement list. Both Model calls take the same GetListParam; one
 * returns a SettV151Entity and the other a SettlementSumEntity summary. The View receives the list
 * as List<SettDskEntity>, so whoever drives it must take that list out of the SettV151Entity
 * before calling postSettlementList.
 */
public interface SettRestContract {
    interface View extends IView {
        void postSettlementList(List<SettDskEntity> data);

        void postSettlementSummary(SettlementSumEntity data);
    }

    interface Model extends IModel {
        Observable<BaseEntity<SettV151Entity>> getSettlementList(GetListParam param);
        Observable<BaseEntity<SettlementSumEntity>> getSettlementSummary(GetListParam param);
    }
}
