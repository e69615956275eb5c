/*
 * Provides the calls for editing and submitting a settlement amount. It reads the reckoning
 * settings from CommonService, submits the settlement on SettlementNewService and checks a bind
 * status on CommonService by id. Every method creates its proxy per call from the inherited
 * Retrofit and returns a cold Observable with RxSchedulers.ioMain() applied, so the model holds no
 * state.
 */
package com.renvolix.delivery.mvp.settlement.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.CommonService;
import com.renvolix.delivery.http.api.SettlementNewService;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.settlement.contract.EditMoneyContract;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class EditMoneyModel extends BaseModel implements EditMoneyContract.Model {

    public EditMoneyModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ReckoningSettingEntity>> getReckoningSetting() {
        return mRetrofit.create(CommonService.class).getReckoningSetting()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The caller's RequestBody is posted unchanged to a different endpoint from
     * CollectionMoneyModel's collectionSubmit, although both answer with a
     * SettlementCompleteEntity.
     */
    @Override
    public Observable<BaseEntity<SettlementCompleteEntity>> submitSettlement(RequestBody body) {
        return mRetrofit.create(SettlementNewService.class).submitSettlement(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ResBindEntity>> checkResBindStatus(Integer id) {
        return mRetrofit.create(CommonService.class).checkResBindStatus(id)
                .compose(RxSchedulers.ioMain());
    }
}
