/*
 * Gives the detail screen three network calls, each keyed by an Integer id: fetch the
 * MallOrderDetailEntity, confirm receipt, and confirm service. Each builds a MallOrderService from
 * the Retrofit passed to the constructor and applies RxSchedulers.ioMain() before handing back the
 * Observable, which MallOrderDetailPresenter subscribes to.
 */
package com.renvolix.delivery.mvp.my.mall.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.MallOrderService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.mall.contract.MallOrderDetailContract;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderDetailEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class MallOrderDetailModel extends BaseModel implements MallOrderDetailContract.Model {

    public MallOrderDetailModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<MallOrderDetailEntity>> getMallOrderDetail(Integer id) {
        return mRetrofit.create(MallOrderService.class).getMallOrderDetail(id).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> confirmReceive(Integer id) {
        // The String payload is passed through unchanged; the presenter uses only whether the call
        // succeeded.
        return mRetrofit.create(MallOrderService.class).confirmReceive(id).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> confirmService(Integer id) {
        return mRetrofit.create(MallOrderService.class).confirmService(id).compose(RxSchedulers.ioMain());
    }
}
