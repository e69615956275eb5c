/*
 * Fetches a delivery order's details and checks whether that order can be edited, both through
 * DeliveryOrdeService. Each call creates the service from mRetrofit, calls the endpoint with the
 * order id and applies RxSchedulers.ioMain(). The two calls are independent: the model does not
 * run the check before returning details.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.DeliveryOrdeService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.DeliveryOrderDetailContract;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryOrderDetailEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 配送单详情
 */
@ActivityScope
public class DeliveryOrderDetailModel extends BaseModel implements DeliveryOrderDetailContract.Model {

    public DeliveryOrderDetailModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取配送单详情
     * @param id 配送单id
     * @return
     */
    @Override
    public Observable<BaseEntity<DeliveryOrderDetailEntity>> getDeliveryOrderDetail(Integer id) {
        return mRetrofit.create(DeliveryOrdeService.class)
                .getDeliveryOrderDetail(id)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 校验配送单是否可编辑/删除（排序配送单，未开始配送、未开始送货时为可编辑状态）
     * @param id 配送单ID
     * @return
     */
    @Override
    public Observable<BaseEntity<Integer>> checkDeliveryOrderEdit(Integer id) {
        // The result is a bare Integer code that this model does not interpret. The caller decides
        // which values mean editable.
        return mRetrofit.create(DeliveryOrdeService.class)
                .checkDeliveryOrderEdit(id)
                .compose(RxSchedulers.ioMain());
    }
}
