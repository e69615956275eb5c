/*
 * Supplies the network calls behind the settlement screen: settings, unpaid orders, orders to
 * settle, per-order detail, settling, settlement results and previews, print-preview permission
 * and a further setting. UnpaidOrderService calls go through one proxy created in the constructor,
 * while new CommonService, ApiService and OutOrderNewService proxies are created on each call.
 * Each method returns an Observable with RxSchedulers.ioMain() applied and leaves subscribing to
 * the caller. Most unpaid-order calls take a resId as a long.
 */
package com.renvolix.delivery.mvp.backMoney.model;

import com.renvolix.common.http.entity.ResponseEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.CommonService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.api.UnpaidOrderService;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.http.entity.collection.GetSettleInfoParam;
import com.renvolix.delivery.http.entity.reckoning.OrderEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningOrderEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningParam;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.http.entity.reckoning.UnpaidDelOrderEntity;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 结算订单主页model
 */
public class ReckoningOrderModel extends BaseModel implements ReckoningOrderContract.Model {

    /**
     * This proxy is shared by the unpaid-order methods below; it is built once so those calls
     * reuse the same instance.
     */
    private UnpaidOrderService mService;

    public ReckoningOrderModel(Retrofit retrofit) {
        super(retrofit);
        // This line reads mRetrofit, which is available only once super(retrofit) has run, and the
        // field must be set before any method below uses it.
        mService = mRetrofit.create(UnpaidOrderService.class);
    }

    @Override
    public Observable<BaseEntity<ReckoningSettingEntity>> getReckoningSetting() {
        return mRetrofit.create(CommonService.class)
                .getReckoningSetting()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<ResponseEntity<UnpaidDelOrderEntity>> getDelOrderList(long resId) {
        return mService.getUnpaidDelOrder(resId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<ResponseEntity<ReckoningOrderEntity>> getReckoningOrder(long resId) {
        return mService.getReckoningOrder(resId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<ResponseEntity<OrderEntity>> reckoningDelOrder(long resId, String orderIds) {
        // orderIds is a single String passed on unchanged, so the caller must build whatever
        // joined form the service expects.
        return mService.reckoningDelOrder(resId, orderIds)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<ResponseEntity<OrderEntity>> getSettOrderDetail(long orderId, String sn) {
        return mService.getReckoningOrderDetail(orderId, sn)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<ResponseEntity<ReckoningResultEntity>> reckoning(ReckoningParam param) {
        return mService.reckoning(param)
                .compose(RxSchedulers.ioMain());
    }

    // -1 means the argument is not sent
    @Override
    public Observable<ResponseEntity<ReckoningResultEntity>> getReckoningResult(int reckoningType, long resId) {
        // For example, (-1, 42) sends no type and resId 42, and (2, -1) sends type 2 and no resId.
        // Only exactly -1 is dropped, so 0 and other negatives are sent as given.
        return mService.getReckoningSettResult(reckoningType == -1 ? null : reckoningType , resId == -1 ? null : resId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<ResponseEntity<ReckoningResultEntity>> previewReckoningResult(GetSettleInfoParam param) {
        // Unlike reckoning, this preview goes through ApiService and takes a GetSettleInfoParam
        // rather than a ReckoningParam.
        return mRetrofit.create(ApiService.class)
                .previewReckoningResult(param)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<PrintPreviewAuthEntity>> getShowAuth(Integer printType) {
        return mRetrofit.create(OutOrderNewService.class)
                .getShowAuth(printType)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DisSettingEntity>> getDisSetting() {
        return mRetrofit.create(ApiService.class)
                .getDisSetting()
                .compose(RxSchedulers.ioMain());
    }
}
