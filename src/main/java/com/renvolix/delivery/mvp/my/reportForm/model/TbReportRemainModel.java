/*
 * Requests report rows and their totals from DataReportService. Both requests are built from a
 * GetTbReportRemainParam flattened with toMap() and composed with RxSchedulers.ioMain.
 */
package com.renvolix.delivery.mvp.my.reportForm.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.DataReportService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.GetTbReportRemainParam;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class TbReportRemainModel extends BaseModel implements TbReportRemainContract.Model{

    public TbReportRemainModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<TbReportRemainEntity>>> getTbReportRemain(GetTbReportRemainParam getTbReportRemainParam) {
        // Passing the same param here and to getTbReportRemainSum keeps the rows and their totals
        // over the same filters. A null param throws before any request is built.
        return mRetrofit.create(DataReportService.class).getTbReportRemain(getTbReportRemainParam.toMap()).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<TbReportRemainEntity>> getTbReportRemainSum(GetTbReportRemainParam getTbReportRemainParam) {
        // Returns a single entity rather than a list, so the totals come back in the same fields
        // as each list row.
        return mRetrofit.create(DataReportService.class).getTbReportRemainSum(getTbReportRemainParam.toMap()).compose(RxSchedulers.ioMain());
    }
}
