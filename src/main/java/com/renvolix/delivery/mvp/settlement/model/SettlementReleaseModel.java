/*
 * Fetches the order list of one settlement by its settlement number and a state string through
 * SettlementNewService. Both strings are forwarded unchanged, and the call returns a cold
 * Observable with RxSchedulers.ioMain() applied. The result type, CheckRestListEntity, comes from
 * the outorder entity package.
 */
package com.renvolix.delivery.mvp.settlement.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.SettlementNewService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.settlement.contract.SettlementReleaseContract;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class SettlementReleaseModel extends BaseModel implements SettlementReleaseContract.Model {

    public SettlementReleaseModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<CheckRestListEntity>> getSettlementResList(String settlementNo, String state) {
        return mRetrofit.create(SettlementNewService.class).getSettlementResList(settlementNo, state)
                .compose(RxSchedulers.ioMain());
    }
}
