/*
 * Fetches two lists of TbReportRemainEntity rows from DataReportService, both built from a
 * GetTbReportRemainParam. Each method flattens the param with toMap() and applies
 * RxSchedulers.ioMain, so one param object can drive both requests.
 */
package com.renvolix.delivery.mvp.my.reportForm.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.DataReportService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainDetailContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.GetTbReportRemainParam;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class TbReportRemainDetailModel extends BaseModel implements TbReportRemainDetailContract.Model{

    public TbReportRemainDetailModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<TbReportRemainEntity>>> getTbReportRemainDate(GetTbReportRemainParam getTbReportRemainParam) {
        // toMap() is called as soon as this method runs, so a null param throws
        // NullPointerException here rather than when the Observable is subscribed.
        return mRetrofit.create(DataReportService.class).getTbReportRemainDate(getTbReportRemainParam.toMap()).compose(RxSchedulers.ioMain());    }

    @Override
    public Observable<BaseEntity<List<TbReportRemainEntity>>> getTbReportRemainType(GetTbReportRemainParam getTbReportRemainParam) {
        // Differs from getTbReportRemainDate only in the service method it calls; the param
        // handling and the returned row type are the same.
        return mRetrofit.create(DataReportService.class).getTbReportRemainType(getTbReportRemainParam.toMap()).compose(RxSchedulers.ioMain());
    }
}
