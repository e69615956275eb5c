/*
 * Loads the detail of a single payment record by id, returning MoneyDetailEntity wrapped in
 * BaseEntity through an InOrderService proxy with the RxSchedulers.ioMain() transformer applied.
 */
package com.renvolix.delivery.mvp.backMoney.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.InOrderService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyDetailContract;
import com.renvolix.delivery.mvp.backMoney.entity.MoneyDetailEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @描述: 交款详情
 */
@ActivityScope
public class MoneyDetailModel extends BaseModel implements MoneyDetailContract.Model {


    public MoneyDetailModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<MoneyDetailEntity>> getInOrderDetail(Integer id) {
        // The id is forwarded unchanged, including null, and a new service proxy is created on
        // each call rather than kept in a field.
        return mRetrofit.create(InOrderService.class)
                .getInOrderMoneyDetail(id)
                .compose(RxSchedulers.ioMain());
    }
}
