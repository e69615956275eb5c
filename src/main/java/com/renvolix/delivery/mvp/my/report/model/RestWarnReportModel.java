/*
 * Builds two independent requests for the warn report: the report query goes through
 * DataReportService and a document lookup by action code goes through ApiService. Each is returned
 * as an unsubscribed Observable with RxSchedulers.ioMain() applied, and the two share no state.
 */
package com.renvolix.delivery.mvp.my.report.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.DataReportService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.report.contract.RestWarnReportContract;
import com.renvolix.delivery.mvp.my.report.entity.CommonDocEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestWarnEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class RestWarnReportModel extends BaseModel implements RestWarnReportContract.Model {

    public RestWarnReportModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<RestWarnEntity>> getRestWarnReport(Integer warnTypeId, Integer restTbTypeId, Integer userId, Integer restId, String beginTimeEnd) {
        // The five filter values are forwarded unchanged and in the same order. Because they are
        // boxed Integer parameters, a caller may pass null, and what null means is left to
        // DataReportService.
        return mRetrofit.create(DataReportService.class).getRestWarnReport(warnTypeId, restTbTypeId, userId, restId, beginTimeEnd)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CommonDocEntity>> getCommonDoc(int action) {
        // A fresh ApiService proxy is created on each call, as in every method here, and the
        // action code is forwarded as is.
        return mRetrofit.create(ApiService.class)
                .getCommonDoc(action)
                .compose(RxSchedulers.ioMain());
    }
}
