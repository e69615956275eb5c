/*
 * Wraps the remote calls behind an order's detail view: loading the detail, loading
 * end-of-delivery info, and the cancel, start and end delivery actions. End info goes through
 * ApiService keyed by an order number string. The rest go through OutOrderNewService keyed by the
 * Integer order id, so the caller needs both identifiers. Each method creates its service from
 * mRetrofit and applies RxSchedulers.ioMain(), and none holds state.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderDetailContract;
import com.renvolix.delivery.mvp.outorder.entity.EndOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderDetailEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 *  订单详情
 */
@ActivityScope
public class OutOrderDetailModel extends BaseModel implements OutOrderDetailContract.Model {


    public OutOrderDetailModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 获取结束配送信息
     *
     * @param orderNo
     * @return
     */
    @Override
    public Observable<BaseEntity<EndOrderEntity>> getEndOutInfo(String orderNo) {
        // Keyed by the orderNo string rather than the numeric id the other methods use.
        return mRetrofit.create(ApiService.class)
                .getEndOutInfo(orderNo)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 订单详情
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<OutOrderDetailEntity>> getOutOrderDetail(Integer orderId) {
        return mRetrofit.create(OutOrderNewService.class)
                .getOutOrderDetail(orderId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 取消配送
     *
     * @param orderId
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> onCancelDelivery(Integer orderId) {
        // Cancel, start and end return only a BaseEntity of String and carry no
        // OutOrderDetailEntity. The detail shown before the call is not refreshed by it.
        return mRetrofit.create(OutOrderNewService.class)
                .onCancelDelivery(orderId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 开始配送
     *
     * @param orderId
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> onStartDelivery(Integer orderId) {
        return mRetrofit.create(OutOrderNewService.class)
                .onStartDelivery(orderId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 完成配送
     *
     * @param orderId
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> onEndDelivery(Integer orderId) {
        // Nothing here checks that onStartDelivery ran first; the end request goes out for
        // whatever id it is given.
        return mRetrofit.create(OutOrderNewService.class)
                .onEndDelivery(orderId)
                .compose(RxSchedulers.ioMain());

    }
}
