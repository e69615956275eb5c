/*
 * Loads the settlement list and its summary for one filter set, both from the V151 endpoints of
 * SettlementNewService. Each method flattens the GetListParam with toMap() and returns a cold
 * Observable with RxSchedulers.ioMain() applied.
 */
package com.renvolix.delivery.mvp.settlement.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.SettlementNewService;
import com.renvolix.delivery.http.entity.settlement.GetListParam;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.settlement.contract.SettRestContract;
import com.renvolix.delivery.mvp.settlement.entity.SettV151Entity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSumEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class SettRestModel extends BaseModel implements SettRestContract.Model {

    public SettRestModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This method shares its name with SettlementListModel's getSettlementList, but it calls
     * getSettlementListV151 and returns a single SettV151Entity rather than a list.
     */
    @Override
    public Observable<BaseEntity<SettV151Entity>> getSettlementList(GetListParam param) {
        return mRetrofit.create(SettlementNewService.class).getSettlementListV151(param.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SettlementSumEntity>> getSettlementSummary(GetListParam param) {
        return mRetrofit.create(SettlementNewService.class).getSettlementSummaryV151(param.toMap())
                .compose(RxSchedulers.ioMain());
    }
}
