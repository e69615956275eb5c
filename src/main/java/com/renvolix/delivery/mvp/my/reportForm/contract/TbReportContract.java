package com.renvolix.delivery.mvp.my.reportForm.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 透明计报表
 */
public interface TbReportContract {
    interface Model extends IModel {
        /**
         * The list and the per-type query both take a start and end time, the name search and
         * settlement types; the per-type call also takes a type.
         */
        Observable<BaseEntity<List<TbReportEntity>>> getTbReportList(String startTime, String endTime, String resName, String settTypeIdsStr);              //透明计报表列表
        Observable<BaseEntity<List<TbDateEntity>>> getTbTypeByDate(String startTime, String endTime, String type, String resName, String settTypeIdsStr);     //透明计类型对应的信息
    }
    interface View extends IView {
        /**
         * Each callback carries the success flag and data of the matching Model call.
         */
        void getTbReportList(boolean isSuccess, List<TbReportEntity> data);
        void getTbTypeByDate(boolean isSuccess, List<TbDateEntity> data);
    }
}
