/*
 * Exposes six report requests as Observables over two Retrofit services. getRestType and
 * getRestDate ask DataReportService for their lists. getRestStoreList and getRestStoreSum send
 * identical nine-argument filters to ApiService, and getRestReport and getRestReportSum do the
 * same against DataReportService. Each list/sum pair shares one parameter order, so the caller can
 * pass the same values to both and get a page plus its matching totals. Every method applies
 * RxSchedulers.ioMain.
 */
package com.renvolix.delivery.mvp.my.reportForm.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.DataReportService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestReportContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestDateReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class RestReportModel extends BaseModel implements RestReportContract.Model{

    public RestReportModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<RestTypeEntity>>> getRestType(Integer time, Integer numType) {
        // time and numType are boxed and forwarded as given, so a null reaches the service rather
        // than being replaced by a default.
        return mRetrofit.create(DataReportService.class).getRestType(time, numType).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RestStortReportEntity>> getRestStoreList(int start, int limit, String date, String type,
                                    String name, String userIds, String psOrderId, String remainId, String psRouteResId) {
        // start and limit are forwarded unchanged; any paging arithmetic belongs to the caller.
        return mRetrofit.create(ApiService.class).getRestStoreList(start, limit, date, type, name, userIds, psOrderId, remainId, psRouteResId).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RestStortReportSumEntity>> getRestStoreSum(int start, int limit, String date, String type, String name,
                                                                      String userIds, String psOrderId, String remainId, String psRouteResId) {
        // Uses the same nine arguments in the same order as getRestStoreList. When adding a
        // filter, change both signatures together.
        return mRetrofit.create(ApiService.class).getRestStoreSum(start, limit, date, type, name, userIds, psOrderId, remainId, psRouteResId).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<RestDateReportEntity>>> getRestDate(Integer time, String date_start, String date_end) {
        return mRetrofit.create(DataReportService.class).getRestDate(time, date_start, date_end).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<RestReportEntity>>> getRestReport(int start, int limit, String remainId, String date_start,
                                           String date_end, String status, String value, String userId, String chainId) {
        // Seven of the nine positional parameters are Strings, so a swapped argument compiles
        // without warning. getRestReportSum mirrors this order exactly.
        return mRetrofit.create(DataReportService.class).getRestReport(start, limit, remainId, date_start, date_end, status, value, userId, chainId).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RestReportEntity>> getRestReportSum(int start, int limit, String remainId, String date_start, String date_end, String status, String value, String userId, String chainId) {
        // Returns a single RestReportEntity rather than a list, so the entity type used for list
        // rows also carries the summed row.
        return mRetrofit.create(DataReportService.class).getRestReportSum(start, limit, remainId, date_start, date_end, status, value, userId, chainId).compose(RxSchedulers.ioMain());
    }
}
