/*
 * Declares the remaining-balance report. A shared GetTbReportRemainParam drives both queries, one
 * for detail rows and one for their total. The view gets the results in matching callbacks.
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
 * 透明计剩余
 */
public interface TbReportRemainContract {
    interface Model extends IModel {
        Observable<BaseEntity<List<TbReportRemainEntity>>> getTbReportRemain(GetTbReportRemainParam param);                         //透明计剩余明细
        /**
         * The total comes back as a single TbReportRemainEntity, the same class used for each
         * detail row.
         */
        Observable<BaseEntity<TbReportRemainEntity>> getTbReportRemainSum(GetTbReportRemainParam param);                    //透明计剩余合计
     }

    interface View extends IView {
        /**
         * This callback answers getTbReportRemain even though its name starts with post rather
         * than get.
         */
        void postTbReportRemain(boolean isSuccess, List<TbReportRemainEntity> data);
        void getTbReportRemainSum(boolean isSuccess, TbReportRemainEntity data);
    }
}
