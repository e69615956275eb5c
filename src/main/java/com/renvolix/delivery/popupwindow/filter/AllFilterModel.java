/*
 * Loads the full set of filter options through Retrofit for an activity-scoped filter screen. It
 * builds ApiService from the inherited mRetrofit and returns the call as an Observable.
 */
package com.renvolix.delivery.popupwindow.filter;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class AllFilterModel extends BaseModel implements AllFilterContract.Model {
    public AllFilterModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ReportConditionEntity>> getAllFilter() {
        // RxSchedulers.ioMain is applied so that callers get a stream already set up for its io
        // and main thread handling.
        return mRetrofit.create(ApiService.class).getAllFilter()
                .compose(RxSchedulers.ioMain());
    }
}
