/*
 * Loads the report filter options. The model emits a ReportConditionEntity, while the view takes a
 * List<ConditionEntity>, so the list has to be drawn from that wrapper before the callback.
 */
package com.renvolix.delivery.mvp.my.reportForm.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.report.entity.ConditionEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 报表查询条件
 */
public interface ReportConditionContract {
    interface Model extends IModel {
        Observable<BaseEntity<ReportConditionEntity>> getReportFilter();        //筛选条件
    }

    interface View extends IView {
        void getReportFilter(boolean isSuccess, List<ConditionEntity> data);
    }
}
