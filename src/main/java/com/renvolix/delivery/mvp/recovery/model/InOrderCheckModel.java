/*
 * Supplies the two state-check requests for the check presenter. Each method builds the
 * InOrderService client from the inherited mRetrofit, calls the endpoint with no arguments and
 * returns its Observable after applying the RxSchedulers.ioMain() transformer.
 */
package com.renvolix.delivery.mvp.recovery.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.InOrderService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCheckContract;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class InOrderCheckModel extends BaseModel implements InOrderCheckContract.Model {
    public InOrderCheckModel(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Retrofit creates the service client on every call, and the request runs only once something
     * subscribes.
     */
    @Override
    public Observable<BaseEntity<String>> getInrepoState() {
        return mRetrofit.create(InOrderService.class).getInrepoState().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> getBackRecoveryState() {
        return mRetrofit.create(InOrderService.class).getBackRecoveryState().compose(RxSchedulers.ioMain());
    }
}
