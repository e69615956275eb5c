/*
 * Network layer for the signature screen. Each method makes a Retrofit proxy for one of four
 * service interfaces (ApiService, OutOrderNewService, SettlementNewService, UnpaidOrderService),
 * calls one endpoint with its arguments unchanged, and returns the Observable after applying
 * RxSchedulers.ioMain(). The only state is the Retrofit instance handed to the base class. No
 * method subscribes, so a request is sent only when the caller subscribes. uploadSingleFile sends
 * the image itself as a multipart part, while the submit methods take an image URL string.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.api.SettlementNewService;
import com.renvolix.delivery.http.api.UnpaidOrderService;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.outorder.contract.SignatureContract;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

/**
 * ActivityScope ties this instance's lifetime to the component that carries that scope, so
 * injections within it share one model.
 */
@ActivityScope
public class SignatureModel extends BaseModel implements SignatureContract.Model {
    /**
     * BaseModel keeps the Retrofit instance as mRetrofit, and every method below reads it.
     */
    public SignatureModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<String>> upSign(int storeId, String signImage) {
        // mRetrofit.create builds a new service proxy on each call, because the model caches no
        // service. Every method here follows the same call, compose and return shape.
        return mRetrofit.create(ApiService.class).upSign(storeId, signImage).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<PreStoreManageEntity>> preSign(int storeId) {
        return mRetrofit.create(ApiService.class).preSign(storeId).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part image) {
        return mRetrofit.create(ApiService.class).uploadSingleFile(image).compose(RxSchedulers.ioMain());
    }

    /**
     * Delivery, settlement and receipt signatures are all keyed by saleId but go to different
     * services. Here the service method is named submitSign, not submitDeliverySign.
     */
    @Override
    public Observable<BaseEntity<Integer>> submitDeliverySign(Integer saleId, String imgUrl) {
        return mRetrofit.create(OutOrderNewService.class).submitSign(saleId, imgUrl).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SettlementPrintEntity>> submitSettlementSign(Integer saleId, String imgUrl) {
        return mRetrofit.create(SettlementNewService.class).submitSettlementSign(saleId, imgUrl).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ReceiptPrintEntity>> submitReceiptSign(Integer saleId, String imgUrl) {
        return mRetrofit.create(SettlementNewService.class).submitReceiptSign(saleId, imgUrl).compose(RxSchedulers.ioMain());
    }

    /**
     * The reckoning signature goes to UnpaidOrderService.submitSettlementSign under a plain id
     * rather than a saleId, and its result is only a String.
     */
    @Override
    public Observable<BaseEntity<String>> submitReckoningSign(Integer id, String imgUrl) {
        return mRetrofit.create(UnpaidOrderService.class).submitSettlementSign(id, imgUrl).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DeliveryPrintEntity>> getDeliveryPreview(Integer saleId) {
        return mRetrofit.create(OutOrderNewService.class).getDeliveryPreview(saleId).compose(RxSchedulers.ioMain());
    }

    /**
     * The delivery receipt preview needs both saleId and sendOrderId, passed on in that order.
     */
    @Override
    public Observable<BaseEntity<DeliveryReceiptPrintEntity>> getDeliveryReceiptPreview(Integer saleId, Integer sendOrderId) {
        return mRetrofit.create(OutOrderNewService.class).getDeliveryReceiptPreview(saleId, sendOrderId).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SettlementPrintEntity>> getSettlementPreview(Integer saleId) {
        return mRetrofit.create(SettlementNewService.class).getSettlementPreview(saleId).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ReceiptPrintEntity>> getReceiptPreview(Integer saleId) {
        return mRetrofit.create(SettlementNewService.class).getReceiptPreview(saleId).compose(RxSchedulers.ioMain());
    }

    /**
     * The reckoning preview calls UnpaidOrderService.getSettlementPreview, but its result is typed
     * as ReceiptPrintEntity, the same type that getReceiptPreview returns.
     */
    @Override
    public Observable<BaseEntity<ReceiptPrintEntity>> getReckoningPreview(Integer id) {
        return mRetrofit.create(UnpaidOrderService.class).getSettlementPreview(id).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<PrintPreviewAuthEntity>> getShowAuth(Integer storeId) {
        return mRetrofit.create(OutOrderNewService.class).getShowAuth(storeId).compose(RxSchedulers.ioMain());
    }

    /**
     * storeId and showAuth are forwarded as Integers with no range check here. The server decides
     * which values are accepted.
     */
    @Override
    public Observable<BaseEntity<Integer>> updateShowAuth(Integer storeId, Integer showAuth) {
        return mRetrofit.create(OutOrderNewService.class).updateShowAuth(storeId, showAuth).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SignSettingEntity>> getSignSetting() {
        return mRetrofit.create(OutOrderNewService.class).getSignSetting().compose(RxSchedulers.ioMain());
    }

    /**
     * Only saleId is sent, and the String result is passed through untouched.
     */
    @Override
    public Observable<BaseEntity<String>> printTimes(Integer saleId) {
        return mRetrofit.create(ApiService.class).printTimes(saleId)
                .compose(RxSchedulers.ioMain());
    }
}
