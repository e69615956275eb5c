/*
 * Builds the request for report filter options. The int type picks one of two DataReportService
 * calls, and the Observable comes back with the RxSchedulers.ioMain() transformer applied. It is
 * not subscribed here, so no request starts until a caller subscribes.
 */
package com.renvolix.delivery.mvp.my.report.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.DataReportService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.report.contract.ReportFilterContract;
import com.renvolix.delivery.mvp.my.report.entity.ReportFilterEntity;

import io.reactivex.Observable;

import java.util.Objects;

import retrofit2.Retrofit;

@ActivityScope
public class ReportFilterModel extends BaseModel implements ReportFilterContract.Model {

    public ReportFilterModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<ReportFilterEntity>> getReportFilter( int type) {
        // Type 0 asks for the rest report filter and type 3 for the warning report filter. Every
        // other value falls through both branches.
        if (Objects.equals(type, 0)) {
            return mRetrofit.create(DataReportService.class).getRestReportFilter()
                    .compose(RxSchedulers.ioMain());
        } else if (Objects.equals(type, 3)) {
            // 预警报表
            return mRetrofit.create(DataReportService.class).getRestWarnReportFilter()
                    .compose(RxSchedulers.ioMain());
        }
        // For any type other than 0 or 3 the result is null rather than an empty Observable, so a
        // caller that subscribes must pass 0 or 3.
        return null;
    }
}
