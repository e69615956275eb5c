/*
 * Backs the settlement order detail view. It loads one order by skId, cancels or backs out a
 * settlement by skId, fetches share content and reads the settlement state. Settlement calls use
 * SettlementNewService and share info uses CommonService, each proxy made per call from the
 * inherited Retrofit with RxSchedulers.ioMain() applied. SettlementListModel calls the same
 * cancel, back, share and state endpoints, so changing those service signatures affects both
 * models.
 */
package com.renvolix.delivery.mvp.settlement.model;

import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.CommonService;
import com.renvolix.delivery.http.api.SettlementNewService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.settlement.contract.OrderDetailContract;
import com.renvolix.delivery.mvp.settlement.entity.OrderDetailEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {

    public OrderDetailModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<OrderDetailEntity>> getOrderDetail(Integer skId) {
        return mRetrofit.create(SettlementNewService.class).getOrderDetail(skId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Cancel and back answer only with a String payload inside BaseEntity.
     */
    @Override
    public Observable<BaseEntity<String>> cancelSettlement(Integer skId) {
        return mRetrofit.create(SettlementNewService.class).cancelSettlement(skId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> backSettlement(Integer skId) {
        return mRetrofit.create(SettlementNewService.class).backSettlement(skId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The four ints go to CommonService.getShareInfo in this order. Because they are primitives,
     * none of them can be null.
     */
    @Override
    public Observable<BaseEntity<AppShareContentEntity>> getShareInfo(int skid, int
            type, int shopId, int shareType) {
        return mRetrofit.create(CommonService.class).getShareInfo(skid, type, shopId, shareType)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> getSettlementState() {
        return mRetrofit.create(SettlementNewService.class).getSettlementState()
                .compose(RxSchedulers.ioMain());
    }
}
