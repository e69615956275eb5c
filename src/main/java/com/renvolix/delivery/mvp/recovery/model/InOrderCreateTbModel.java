/*
 * Wraps the two back-recovery endpoints of InOrderService: backRecoveryOrder yields a
 * BackRecoveryEntity and submitBackRecoveryOrder a BackRecoveryResultEntity, each inside
 * BaseEntity. Neither method takes arguments, so no caller data reaches either request through
 * this class.
 */
package com.renvolix.delivery.mvp.recovery.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.InOrderService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCreateTbContract;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class InOrderCreateTbModel extends BaseModel implements InOrderCreateTbContract.Model {
    public InOrderCreateTbModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<BackRecoveryEntity>> backRecoveryOrder() {
        return mRetrofit.create(InOrderService.class).backRecoveryOrder().compose(RxSchedulers.ioMain());
    }

    /**
     * Like the fetch above, this only builds the Observable; nothing is submitted until a
     * subscriber attaches.
     */
    @Override
    public Observable<BaseEntity<BackRecoveryResultEntity>> submitBackRecoveryOrder() {
        return mRetrofit.create(InOrderService.class).submitBackRecoveryOrder().compose(RxSchedulers.ioMain());
    }
}
