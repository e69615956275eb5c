/*
 * Loads one page of payment records as a list of InOrderMoneyEntity, passing a state and an order
 * number sn along with the paging values, via InOrderService with the RxSchedulers.ioMain()
 * transformer applied.
 */
package com.renvolix.delivery.mvp.backMoney.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.InOrderService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyListContract;
import com.renvolix.delivery.mvp.backMoney.entity.InOrderMoneyEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * @描述: 订单交款
 */
@ActivityScope
public class MoneyListModel extends BaseModel implements MoneyListContract.Model {


    public MoneyListModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<InOrderMoneyEntity>>> getList(Integer page, Integer pageSize, Integer state, String sn) {
        // All four arguments go to getMoneyList in the same order and without checks, so paging
        // bounds and null filters are left to that service.
        return mRetrofit.create(InOrderService.class)
                .getMoneyList(page, pageSize, state, sn)
                .compose(RxSchedulers.ioMain());
    }
}
