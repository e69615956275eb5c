/*
 * Fetches and cancels a single order by its inrepoId, passing the id unchanged to InOrderService
 * and returning the Observable with the RxSchedulers.ioMain() transformer applied. The detail call
 * yields an InOrderDetailEntity and the cancel call only a String payload.
 */
package com.renvolix.delivery.mvp.recovery.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.InOrderService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.recovery.contract.InOrderDetailContract;
import com.renvolix.delivery.mvp.recovery.entity.InOrderDetailEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class InOrderDetailModel extends BaseModel implements InOrderDetailContract.Model {
    public InOrderDetailModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<InOrderDetailEntity>> getInOrderDetail(Integer inrepoId) {
        return mRetrofit.create(InOrderService.class).getInOrderDetail(inrepoId).compose(RxSchedulers.ioMain());
    }

    /**
     * No check on inrepoId happens here, so a null id reaches the service call as is.
     */
    @Override
    public Observable<BaseEntity<String>> cancelInOrder(Integer inrepoId) {
        return mRetrofit.create(InOrderService.class).cancelInOrder(inrepoId).compose(RxSchedulers.ioMain());
    }
}
