/*
 * Turns two delivery-report requests on DataReportService into Observables. Each method builds the
 * service from mRetrofit, passes its arguments through unchanged and applies the
 * RxSchedulers.ioMain transformer. Nothing is sent here; the request runs when the caller
 * subscribes.
 */
package com.renvolix.delivery.mvp.my.reportForm.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.DataReportService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.reportForm.contract.DeliveryDataReportContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryDataEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class DeliveryDataReportModel extends BaseModel implements DeliveryDataReportContract.Model{

    public DeliveryDataReportModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<DeliveryDataEntity>>> getDeliveryData(String start,String end) {
        // start and end are forwarded exactly as given; their format and order are not checked
        // here.
        return mRetrofit.create(DataReportService.class).getDeliveryData(start,end).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<DeliveryTypeEntity>>> getDeliveryType(String name) {
        return mRetrofit.create(DataReportService.class).getDeliveryType(name).compose(RxSchedulers.ioMain());
    }
}
