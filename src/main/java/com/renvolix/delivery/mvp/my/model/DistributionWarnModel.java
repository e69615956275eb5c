/*
 * Requests the distribution warning report from ApiService, passing the caller's
 * GetDelWarnReportParam as a map and applying RxSchedulers.ioMain() to the result.
 */
package com.renvolix.delivery.mvp.my.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.contract.DistributionWarnContract;
import com.renvolix.delivery.mvp.my.entity.DelWarnReportEntity;
import com.renvolix.delivery.mvp.my.entity.GetDelWarnReportParam;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class DistributionWarnModel extends BaseModel implements DistributionWarnContract.Model {

    public DistributionWarnModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<DelWarnReportEntity>> getDistributionWarn(GetDelWarnReportParam param) {
        return mRetrofit.create(ApiService.class)
                .getDistributionWarn(param.toMap())
                .compose(RxSchedulers.ioMain());
    }
}
