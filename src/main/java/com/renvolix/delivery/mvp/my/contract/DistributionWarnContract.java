/*
 * Pairs one request with its callback: the Model call sends a GetDelWarnReportParam and emits a
 * BaseEntity-wrapped DelWarnReportEntity, which getDistributionWarn on the View takes.
 */
package com.renvolix.delivery.mvp.my.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.entity.DelWarnReportEntity;
import com.renvolix.delivery.mvp.my.entity.GetDelWarnReportParam;

import io.reactivex.Observable;

public interface DistributionWarnContract {
    interface View extends IView{
        void getDistributionWarn(DelWarnReportEntity mEntity);
    }
    interface Model extends IModel{
        Observable<BaseEntity<DelWarnReportEntity>> getDistributionWarn(GetDelWarnReportParam mParam);

    }
}
