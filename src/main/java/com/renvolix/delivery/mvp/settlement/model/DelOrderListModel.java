/*
 * Backs the settlement order list. getDelOrderList fetches the orders for one account type, and
 * getSettlementDetail loads a single settlement by id and a type string. Both calls go through
 * SettlementNewService, with the proxy built per call from the inherited Retrofit and
 * RxSchedulers.ioMain() applied to the cold Observable.
 */
package com.renvolix.delivery.mvp.settlement.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.SettlementNewService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.settlement.contract.DelOrderListContract;
import com.renvolix.delivery.mvp.settlement.entity.DelOrderEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementDetailEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class DelOrderListModel extends BaseModel implements DelOrderListContract.Model {

    public DelOrderListModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<DelOrderEntity>>> getDelOrderList(Integer accountTypeId) {
        return mRetrofit.create(SettlementNewService.class).getDelOrderList(accountTypeId)
                .compose(RxSchedulers.ioMain());

    }

    /**
     * The id and type string are forwarded as given. Nothing here checks which type values are
     * accepted.
     */
    @Override
    public Observable<BaseEntity<SettlementDetailEntity>> getSettlementDetail(Integer id, String type) {
        return mRetrofit.create(SettlementNewService.class).getSettlementDetail(id, type)
                .compose(RxSchedulers.ioMain());
    }
}
