/*
 * Declares the receivables and merchant-order report data source and its view. The model exposes
 * RxJava Observables that each wrap one result in BaseEntity. The view gets a callback per model
 * method, with the same name, a success flag and the unwrapped result. The date and type queries
 * take a prepared okhttp RequestBody, the summary queries take flat filter arguments, and the
 * order-list queries take a RestOrderListParam object.
 */
package com.renvolix.delivery.mvp.my.reportForm.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.YSHZDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReceivableReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListParam;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderSumEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 商户订单统计报表(应收)
 */
public interface ReceivableReportContract {
    interface Model extends IModel {
        Observable<BaseEntity<YSHZDateEntity>> getReceivableDate(RequestBody requestBody);                  //获取应收汇总日期
        Observable<BaseEntity<List<ReceivableTypeEntity>>> getReceivableType(RequestBody requestBody);      //应收汇总金额数据
        /**
         * flag and pageNum are primitive ints and always sent, while isPay is an Integer and so
         * can be null to leave that filter unset; the other filters are Strings.
         */
        Observable<BaseEntity<ReceivableReportSumEntity>> getReceivableReport(int flag, int pageNum, String restId, String startTime, String endTime, String name, String flagType, String status,
                                                                              Integer isPay, String operateOrgId);                                  //获取应收汇总
        /**
         * Takes exactly the same filter list as getReceivableReport but yields one
         * ReceivableReportEntity total rather than the paged summary type.
         */
        Observable<BaseEntity<ReceivableReportEntity>> getReceivableReportTotal(int flag, int pageNum, String restId, String startTime, String endTime, String name, String flagType, String status,
                                                                              Integer isPay, String operateOrgId);                                  //获取应收汇总金额合计

        /**
         * Both order-list queries take the same RestOrderListParam, so the list and its sums can
         * be requested with one filter object.
         */
        Observable<BaseEntity<RestOrderListEntity>> getRestOrderList(RestOrderListParam param);             //商户订单统计报表

        Observable<BaseEntity<RestOrderSumEntity>> getRestOrderListSum(RestOrderListParam param);            //合计 剩余金额  收款金额
    }

    interface View extends IView {
        void getReceivableDate(boolean isSuccess,YSHZDateEntity data);
        void getReceivableType(boolean isSuccess,List<ReceivableTypeEntity> data);
        void getReceivableReport(boolean isSuccess,ReceivableReportSumEntity data);
        void getReceivableReportTotal(boolean isSuccess,ReceivableReportEntity data);
        void getRestOrderList(boolean isSuccess, RestOrderListEntity data);             //商户订单统计
        void getRestOrderListSum(boolean isSuccess, RestOrderSumEntity data);           //合计 剩余金额  收款金额
    }
}
