/*
 * Issues two DataReportService requests and returns them as Observables composed with
 * RxSchedulers.ioMain. getTbTypeByDate covers a date range and getTbReportList covers a single
 * createDate. Both take the resName and settTypeIdsStr filters.
 */
package com.renvolix.delivery.mvp.my.reportForm.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.DataReportService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class TbReportModel extends BaseModel implements TbReportContract.Model{

    public TbReportModel(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * createBegin and createEnd bound the range; name narrows by type name, resName and
     * settTypeIdsStr by restaurant.
     */
    @Override
    public Observable<BaseEntity<List<TbDateEntity>>> getTbTypeByDate(String createBegin, String createEnd, String name, String resName, String settTypeIdsStr) {
        // All five strings are forwarded in this order with no checks, so a null or empty bound
        // reaches the service as it is.
        return mRetrofit.create(DataReportService.class).getTbTypeByDate(createBegin, createEnd, name, resName, settTypeIdsStr).compose(RxSchedulers.ioMain());

    }

    @Override
    public Observable<BaseEntity<List<TbReportEntity>>> getTbReportList(String createDate, String chainId, String resName, String settTypeIdsStr) {
        // Takes one createDate instead of a range, and adds chainId, which getTbTypeByDate does
        // not take.
        return mRetrofit.create(DataReportService.class).getTbReportList(createDate, chainId, resName, settTypeIdsStr).compose(RxSchedulers.ioMain());
    }
}
