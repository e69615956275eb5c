/*
 * Gathers the calls for the settlement list screen: the list and summary for a GetListParam,
 * cancel and back actions by skId, share content, the settlement state and a press-money value.
 * getShareInfo goes to CommonService, and every other call goes to SettlementNewService, each
 * through a proxy built from the inherited Retrofit with RxSchedulers.ioMain() applied. The list
 * and summary use the non-V151 endpoints, while SettRestModel sends the same GetListParam to the
 * V151 ones.
 */
package com.renvolix.delivery.mvp.settlement.model;

import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.CommonService;
import com.renvolix.delivery.http.api.SettlementNewService;
import com.renvolix.delivery.http.entity.settlement.GetListParam;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.settlement.contract.SettlementListContract;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSumEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class SettlementListModel extends BaseModel implements SettlementListContract.Model {

    public SettlementListModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    /**
     * toMap() runs when this method is called, so the query map is built before anyone subscribes.
     */
    @Override
    public Observable<BaseEntity<List<SettlementListEntity>>> getSettlementList(GetListParam param) {
        return mRetrofit.create(SettlementNewService.class).getSettlementList(param.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SettlementSumEntity>> getSettlementSummary(GetListParam param) {
        return mRetrofit.create(SettlementNewService.class).getSettlementSummary(param.toMap())
                .compose(RxSchedulers.ioMain());
    }

    /**
     * cancelSettlement and backSettlement send only the skId and return a String payload. They
     * reach the same endpoints as OrderDetailModel.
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

    /**
     * The press-money value arrives as an Integer inside BaseEntity. This model does no unit or
     * range handling on it.
     */
    @Override
    public Observable<BaseEntity<Integer>> getPressMoney() {
        return mRetrofit.create(SettlementNewService.class).getPressMoney()
                .compose(RxSchedulers.ioMain());
    }
}
