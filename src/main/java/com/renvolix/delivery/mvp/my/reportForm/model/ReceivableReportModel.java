/*
 * Wraps six receivable-report requests as Observables, split across two Retrofit services. The
 * paged report and its total go to DataReportService with ten positional filters. The date list,
 * type list, order list and order sum go to ApiService. Each method creates its service from
 * mRetrofit at call time and applies RxSchedulers.ioMain. The ApiService calls forward either a
 * RequestBody built by the caller or a RestOrderListParam flattened with toMap().
 */
package com.renvolix.delivery.mvp.my.reportForm.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.DataReportService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.YSHZDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReceivableReportContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReceivableReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListParam;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderSumEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class ReceivableReportModel extends BaseModel implements ReceivableReportContract.Model {

    /**
     * Passes the supplied Retrofit up to BaseModel; the methods below build every service from
     * mRetrofit.
     */
    public ReceivableReportModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<ReceivableReportSumEntity>> getReceivableReport(int start, int limit, String date, String type,
                                   String name, String userIds, String psOrderId, String remainId, Integer hasRecordDel, String psRouteResId) {

        // The ten filters are positional, so swapping two String arguments still compiles but
        // sends the wrong filter. hasRecordDel is boxed and may be passed as null.
        return mRetrofit.create(DataReportService.class).getReceivableReport(start, limit, date, type, name, userIds, psOrderId, remainId,
                hasRecordDel, psRouteResId).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ReceivableReportEntity>> getReceivableReportTotal(int start, int limit, String date, String type,
                                         String name, String userIds, String psOrderId, String remainId, Integer hasRecordDel, String psRouteResId) {

        // Takes the same ten filters as getReceivableReport, in the same order. Passing identical
        // values to both keeps the page and its total over the same filters.
        return mRetrofit.create(DataReportService.class).getReceivableReportTotal(start, limit, date, type, name, userIds, psOrderId, remainId,
                hasRecordDel, psRouteResId).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<YSHZDateEntity>> getReceivableDate(RequestBody body) {
        // The body goes through untouched, so building and encoding it is the caller's job.
        return mRetrofit.create(ApiService.class).getYshzRQ(body).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<ReceivableTypeEntity>>> getReceivableType(RequestBody body) {
        return mRetrofit.create(ApiService.class).getYshzHS(body).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RestOrderListEntity>> getRestOrderList(RestOrderListParam param) {
        // toMap() is called as soon as this method runs, so a null param throws here. Reusing the
        // same param for getRestOrderListSum gives totals over the same filters as this list.
        return mRetrofit.create(ApiService.class).getRestOrderList(param.toMap()).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RestOrderSumEntity>> getRestOrderListSum(RestOrderListParam param) {
        return mRetrofit.create(ApiService.class).getRestOrderListSum(param.toMap()).compose(RxSchedulers.ioMain());
    }
}
