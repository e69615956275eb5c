/*
 * Supplies the data calls for the settlement collection screen. It reads the reckoning settings
 * from CommonService, loads one collection record by skId and submits a collection body through
 * SettlementNewService. Each method creates its service proxy from the inherited Retrofit, applies
 * the shared RxSchedulers.ioMain() transformer and returns a cold Observable, so no request is
 * sent until the presenter subscribes. The model keeps no state between calls.
 */
package com.renvolix.delivery.mvp.settlement.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.CommonService;
import com.renvolix.delivery.http.api.SettlementNewService;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.settlement.contract.CollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.entity.CollectionMoneyEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class CollectionMoneyModel extends BaseModel implements CollectionMoneyContract.Model {

    /**
     * The Retrofit instance goes to BaseModel, and every method reads it back as mRetrofit.
     */
    public CollectionMoneyModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ReckoningSettingEntity>> getReckoningSetting() {
        return mRetrofit.create(CommonService.class).getReckoningSetting()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CollectionMoneyEntity>> getCollectionDetail(Integer skId) {
        return mRetrofit.create(SettlementNewService.class).getCollectionDetail(skId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The caller builds the RequestBody, and it is posted unchanged. Failures arrive as errors on
     * the returned Observable, not as exceptions thrown here.
     */
    @Override
    public Observable<BaseEntity<SettlementCompleteEntity>> collectionSubmit(RequestBody body) {
        return mRetrofit.create(SettlementNewService.class).collectionSubmit(body)
                .compose(RxSchedulers.ioMain());
    }
}
