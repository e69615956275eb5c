/*
 * Wraps the remote calls used when editing a delivery that is not on a fixed day. These are:
 * saving the edit, reading a restaurant's tb counts, checking whether an order's restaurant tb can
 * be edited, pricing the edit, listing other tb types, onCredit and the bind-status check. All but
 * the bind check use OutOrderNewService. Each creates its service from mRetrofit, applies
 * RxSchedulers.ioMain() and returns the Observable unsubscribed. No state is kept, so any order
 * between pricing and saving is set by the caller.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.CommonService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderEditContract;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPriceEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 *  订单模块
 */
@ActivityScope
public class OutOrderEditModel extends BaseModel implements OutOrderEditContract.Model {

    public OutOrderEditModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 非定日配送编辑
     *
     * @param requestBody
     * @return
     */
    @Override
    public Observable<BaseEntity<OutDeliveryResultEntity>> editUnDayDelivery(RequestBody requestBody) {
        return mRetrofit.create(OutOrderNewService.class)
                .editUnDayDelivery(requestBody)
                .compose(RxSchedulers.ioMain());
    }


    /**
     * Keyed by restaurant id yet returns the same OutRestTbEntity type as
     * checkDelOrderRestEditable, which is keyed by order id instead. The two ids are not
     * interchangeable.
     */
    @Override
    public Observable<BaseEntity<OutRestTbEntity>> getRestaurantTbNum(Integer resId) {
        return mRetrofit.create(OutOrderNewService.class)
                .getRestaurantTbNum(resId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 编辑校验是否可以编辑餐厅托板
     *
     * @param orderid
     * @return
     */
    @Override
    public Observable<BaseEntity<OutRestTbEntity>> checkDelOrderRestEditable(int orderid) {
        // Takes a primitive int, so passing a null Integer fails with a NullPointerException when
        // it is unboxed at the call site, before any request is made.
        return mRetrofit.create(OutOrderNewService.class)
                .checkDelOrderRestEditable(orderid)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 非定日配送-编辑获取实际送箱数等金额
     *
     * @param requestBody
     * @return
     */
    @Override
    public Observable<BaseEntity<DeliveryPriceEntity>> getEditDayDeliveryPriceInfo(RequestBody requestBody){
        // The price figures come from the server for the body sent; nothing is computed locally.
        return mRetrofit.create(OutOrderNewService.class)
                .getEditDayDeliveryPriceInfo(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<OutRestTbTypeListEntity>>> getOtherTbType(RequestBody requestBody) {
        // The list arrives wrapped in BaseEntity and is passed on without filtering or sorting.
        return mRetrofit.create(OutOrderNewService.class)
                .getOtherTbType(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<OutDeliveryResultEntity>> onCredit(RequestBody requestBody) {
        // Returns the same OutDeliveryResultEntity type as editUnDayDelivery, so both results can
        // go through the same handling code.
        return mRetrofit.create(OutOrderNewService.class)
                .onCredit(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 校验餐厅绑定的公众号/商户号状态
     * @param resId
     * @return
     */
    @Override
    public Observable<BaseEntity<ResBindEntity>> checkResBindStatus(Integer resId) {
        // Identical to the call in OutOrderDayModel; the two copies must be changed together to
        // stay in step.
        return mRetrofit.create(CommonService.class)
                .checkResBindStatus(resId)
                .compose(RxSchedulers.ioMain());
    }

}
