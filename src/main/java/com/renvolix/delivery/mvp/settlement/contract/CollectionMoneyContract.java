/*
 * MVP contract for collecting money. The Model wraps three server calls as RxJava Observables of
 * BaseEntity: load the collection detail by id, submit a request body, and read the reckoning
 * setting. The View receives each result unwrapped, with getReckoningSetting's result going to
 * postReckoningSetting.
 */
package com.renvolix.delivery.mvp.settlement.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.settlement.entity.CollectionMoneyEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CollectionMoneyContract {
    interface View extends IView {
        void getCollectionDetail(CollectionMoneyEntity data);
        void collectionSubmit(SettlementCompleteEntity data);
        void postReckoningSetting(ReckoningSettingEntity data);
    }

    interface Model extends IModel {
        Observable<BaseEntity<CollectionMoneyEntity>> getCollectionDetail(Integer id);
        Observable<BaseEntity<SettlementCompleteEntity>> collectionSubmit(RequestBody body);
        Observable<BaseEntity<ReckoningSettingEntity>> getReckoningSetting();
    }
}
