/*
 * Pairs a Model call that fetches a CheckRestListEntity for a date string and a settlement id
 * string with a View callback that takes a success flag and that list.
 */
package com.renvolix.delivery.mvp.settlement.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;

import io.reactivex.Observable;

public interface SettlementReleaseContract {

    interface Model extends IModel {

        Observable<BaseEntity<CheckRestListEntity>> getSettlementResList(String date, String settlementResId);
    }

    interface View extends IView {

        void showSettlementResList(boolean isSuccess,CheckRestListEntity restList);
    }
}
