/*
 * Fetches and submits the hand-over summary. Each call builds an InOrderService proxy from the
 * Retrofit passed to BaseModel, makes the request and applies RxSchedulers.ioMain() before
 * returning the Observable to the caller.
 */
package com.renvolix.delivery.mvp.backMoney.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.InOrderService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.backMoney.contract.BackMoneyContract;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyEntity;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyResultEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class BackMoneyModel extends BaseModel implements BackMoneyContract.Model {


    public BackMoneyModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<BackMoneyEntity>> backMoneyOrder() {

        // No arguments are sent, so the summary returned depends only on server-side state.
        return mRetrofit.create(InOrderService.class)
                .backMoneyOrder()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BackMoneyResultEntity>> submitBackMoneyOrder() {
        // This call also sends no arguments, and its result type is BackMoneyResultEntity rather
        // than the summary entity.
        return mRetrofit.create(InOrderService.class)
                .submitBackMoneyOrder()
                .compose(RxSchedulers.ioMain());
    }
}
