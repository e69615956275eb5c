/*
 * Loads the data behind print previews and print settings. This includes the delivery,
 * delivery-receipt, delivery-order, simple-order, bill-picture, settlement, receipt and reckoning
 * previews. It also covers sign settings, show-auth reads and writes, printTimes reports, preSign
 * and the DisSetting value. Each method builds a proxy for one of ApiService, OutOrderNewService,
 * RestaurantService, SettlementNewService or UnpaidOrderService from mRetrofit. It forwards its
 * arguments unchanged and composes RxSchedulers.ioMain() onto the result. No state is held, so the
 * calls can run in any order; combining their results is up to the caller.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.api.RestaurantService;
import com.renvolix.delivery.http.api.SettlementNewService;
import com.renvolix.delivery.http.api.UnpaidOrderService;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.outorder.contract.PrintPreviewContract;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.SimpleOrderPreEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class PrintPreviewModel extends BaseModel implements PrintPreviewContract.Model {

    public PrintPreviewModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<PreStoreManageEntity>> preSign(int type) {
        // type is a primitive int here, while several print-related arguments in this class are
        // Integer, so a null cannot reach preSign.
        return mRetrofit.create(ApiService.class)
                .preSign(type)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> printTimes(Integer printType) {
        // printType is forwarded as is, and the response is a plain String inside BaseEntity.
        return mRetrofit.create(ApiService.class)
                .printTimes(printType)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SignSettingEntity>> getSignSetting() {
        return mRetrofit.create(OutOrderNewService.class)
                .getSignSetting()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DeliveryPrintEntity>> getDeliveryPreview(Integer orderId) {
        return mRetrofit.create(OutOrderNewService.class)
                .getDeliveryPreview(orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DeliveryReceiptPrintEntity>> getDeliveryReceiptPreview(Integer orderId, Integer printType) {
        // Unlike getDeliveryPreview, this takes a printType alongside the order id, so the same
        // order can be requested under different print types.
        return mRetrofit.create(OutOrderNewService.class)
                .getDeliveryReceiptPreview(orderId, printType)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DelOrderPrintEntity>> getDelOrderPreview(int printType, String orderIds, String ordersType) {
        // getDelOrderPreview and getBillPicPreview share the same signature and
        // DelOrderPrintEntity result but call different RestaurantService endpoints. orderIds is a
        // single String, so the caller must join several ids.
        return mRetrofit.create(RestaurantService.class)
                .getDelOrderPreview(printType, orderIds, ordersType)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SimpleOrderPreEntity>> getSimpleOrderPreview(int printType, String orderIds, String orderType) {
        // This has the same argument shape as the RestaurantService previews but is served by
        // ApiService. The last parameter is named orderType here and ordersType there; both are
        // passed positionally.
        return mRetrofit.create(ApiService.class)
                .getSimpleOrderPreview(printType, orderIds, orderType)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DelOrderPrintEntity>> getBillPicPreview(int printType, String orderIds, String ordersType) {
        return mRetrofit.create(RestaurantService.class)
                .getBillPicPreview(printType, orderIds, ordersType)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SettlementPrintEntity>> getSettlementPreview(Integer billNo) {
        // Keyed by billNo rather than by an order id.
        return mRetrofit.create(SettlementNewService.class)
                .getSettlementPreview(billNo)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ReceiptPrintEntity>> getReceiptPreview(Integer orderId) {
        return mRetrofit.create(SettlementNewService.class)
                .getReceiptPreview(orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<PrintPreviewAuthEntity>> getShowAuth(Integer orderId) {
        return mRetrofit.create(OutOrderNewService.class)
                .getShowAuth(orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> updateShowAuth(Integer type, Integer status) {
        // Writes the show-auth setting for a type and status and answers with an Integer payload;
        // getShowAuth above only reads it per order.
        return mRetrofit.create(OutOrderNewService.class)
                .updateShowAuth(type, status)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ReceiptPrintEntity>> getReckoningPreview(Integer billNo) {
        // This reuses the name getSettlementPreview but calls UnpaidOrderService. It returns
        // ReceiptPrintEntity, not the SettlementPrintEntity of the SettlementNewService call
        // above.
        return mRetrofit.create(UnpaidOrderService.class)
                .getSettlementPreview(billNo)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DisSettingEntity>> getDisSetting() {
        // Takes no arguments; the DisSettingEntity result comes from ApiService.
        return mRetrofit.create(ApiService.class)
                .getDisSetting()
                .compose(RxSchedulers.ioMain());
    }

}
