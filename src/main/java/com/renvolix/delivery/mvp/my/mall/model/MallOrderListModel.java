/*
 * Fetches one page of mall orders for the list screen: state, page and pageSize go straight to
 * MallOrderService.getMallOrderListList, and the resulting Observable gets RxSchedulers.ioMain()
 * applied before MallOrderListPresenter subscribes to it.
 */
package com.renvolix.delivery.mvp.my.mall.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.MallOrderService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.mall.contract.MallOrderListContract;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderListEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class MallOrderListModel extends BaseModel implements MallOrderListContract.Model {

    public MallOrderListModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<MallOrderListEntity>> getMallOrderListList(Integer state, Integer page, Integer pageSize) {
        // A new service instance is created from mRetrofit on every call; nothing is cached in
        // this model.
        return mRetrofit.create(MallOrderService.class).getMallOrderListList(state, page, pageSize).compose(RxSchedulers.ioMain());
    }
}
