/*
 * Fetches the report filter data with one parameterless call to DataReportService.getReportFilter,
 * composed with RxSchedulers.ioMain. The constructor only hands the Retrofit instance to
 * BaseModel.
 */
package com.renvolix.delivery.mvp.my.reportForm.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.DataReportService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReportConditionContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class ReportConditionModel extends BaseModel implements ReportConditionContract.Model{

    public ReportConditionModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<ReportConditionEntity>> getReportFilter() {
        // With no arguments, every caller gets the same request. Nothing here caches the result,
        // so each new subscription issues the call again.
        return mRetrofit.create(DataReportService.class).getReportFilter().compose(RxSchedulers.ioMain());
    }
}
