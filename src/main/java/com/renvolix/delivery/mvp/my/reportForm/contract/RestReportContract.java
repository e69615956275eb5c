/*
 * Declares the merchant amount report's model and view. The model has two lookups, filter types
 * and filter dates, whose Integer arguments can be null. It also has two pairs of paged queries
 * that share one filter list: a store pair and a report pair, each with a sum call and a list
 * call. Every model method returns an RxJava Observable of a BaseEntity-wrapped result. The view
 * has a callback of the same name for each, with a success flag.
 */
package com.renvolix.delivery.mvp.my.reportForm.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestDateReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestTypeEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 商户金额统计报表
 */
public interface RestReportContract {
    interface Model extends IModel {
        /**
         * flagType and pageType are boxed Integers, so a caller may pass null where no value is
         * chosen.
         */
        Observable<BaseEntity<List<RestTypeEntity>>> getRestType(Integer flagType, Integer pageType);                   //商户报表筛选类型
        Observable<BaseEntity<List<RestDateReportEntity>>> getRestDate(Integer type, String operateOrgId, String startDate);       //商户报表筛选日期

        /**
         * isPay is a String here, unlike the Integer isPay of the receivable contract, so callers
         * must format it as text.
         */
        Observable<BaseEntity<RestStortReportSumEntity>> getRestStoreSum(int flag, int pageNum, String checkObj, String orderType, String status, String isPay,
                                                                     String startTime, String endTime, String operateOrgId);                     //商户报表详情信息
        /**
         * Same filters as getRestStoreSum; only the result type differs, the list entity rather
         * than the sum entity.
         */
        Observable<BaseEntity<RestStortReportEntity>> getRestStoreList(int flag, int pageNum, String checkObj, String orderType, String status, String isPay,
                                                                     String startTime, String endTime, String operateOrgId);                     //商户报表详情信息

        /**
         * Same filters as the store queries, but returns the report total as a single
         * RestReportEntity.
         */
        Observable<BaseEntity<RestReportEntity>> getRestReportSum(int flag,int pageNum, String checkObj, String orderType, String status, String isPay,
                                                                String startTime, String endTime, String operateOrgId);                     //商户报表合计信息

        /**
         * The list returns RestReportEntity items, the same type as the total above, so one entity
         * class serves both rows and sums.
         */
        Observable<BaseEntity<List<RestReportEntity>>> getRestReport(int flag,int pageNum, String checkObj, String orderType, String status, String isPay,
                                                        String startTime, String endTime, String operateOrgId);                     //商户报表列表信息
    }

    /**
     * Callbacks come in the same pairs as the model methods: filter lookups, store sum and list,
     * then report sum and list.
     */
    interface View extends IView {
        void getRestType(boolean isSuccess, List<RestTypeEntity> data);
        void getRestDate(boolean isSuccess, List<RestDateReportEntity> data);

        void getRestStoreSum(boolean isSuccess, RestStortReportSumEntity data);
        void getRestStoreList(boolean isSuccess, RestStortReportEntity data);

        void getRestReportSum(boolean isSuccess, RestReportEntity data);
        void getRestReport(boolean isSuccess, List<RestReportEntity> data);
    }
}
