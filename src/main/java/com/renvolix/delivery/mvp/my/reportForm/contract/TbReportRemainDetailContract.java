/*
 * Declares the second-level remaining-balance screen. One GetTbReportRemainParam type feeds two
 * queries, one returning date rows and one returning type rows, and both yield lists of
 * TbReportRemainEntity.
 */
package com.renvolix.delivery.mvp.my.reportForm.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.reportForm.entity.GetTbReportRemainParam;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 透明计剩余二级页面数据
 */
public interface TbReportRemainDetailContract {
    interface Model extends IModel {
        /**
         * Date and type rows share one entity class; the adapter uses getCreateDate on the date
         * rows and getTbTypeName on the sub-rows.
         */
        Observable<BaseEntity<List<TbReportRemainEntity>>> getTbReportRemainDate(GetTbReportRemainParam param);               //透明计剩余明细日期
        Observable<BaseEntity<List<TbReportRemainEntity>>> getTbReportRemainType(GetTbReportRemainParam param);     //透明计剩余明细类型
     }

    /**
     * The callbacks are named post… and listed type first, so each must be matched to its model
     * method by its suffix, not by its order.
     */
    interface View extends IView {
        void postTbReportRemainType(boolean isSuccess, List<TbReportRemainEntity> data);
        void postTbReportRemainDate(boolean isSuccess, List<TbReportRemainEntity> data);
    }
}
