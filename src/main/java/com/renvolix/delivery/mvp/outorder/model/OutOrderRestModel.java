/*
 * Wraps the requests made around the Rest entries of a delivery order. These cover listing them
 * (plain, by coordinates, nearby, sorted, or already delivered), a delivery summary, submitting a
 * new Rest location, location error reports, the Tb order lookups and a recovery-order submission.
 * Every method builds a Retrofit proxy for OutOrderNewService, ApiService or InOrderService from
 * mRetrofit. It calls one endpoint with its arguments unchanged and composes RxSchedulers.ioMain()
 * onto the result. The methods share no state, and any sequencing between them is left to the
 * caller.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.InOrderService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderRestContract;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.DelSummaryEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveredEntity;
import com.renvolix.delivery.mvp.outorder.entity.SortRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.TborderNumEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class OutOrderRestModel extends BaseModel implements OutOrderRestContract.Model {

    public OutOrderRestModel(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * There are two overloads of getDeliveryRestList. This one sends the caller's coordinates with
     * the order id, and the next sends only the id. Both reach the same-named service method and
     * return CheckRestListEntity.
     */
    @Override
    public Observable<BaseEntity<CheckRestListEntity>> getDeliveryRestList(String longitude, String latitute, Integer orderId) {
        return mRetrofit.create(OutOrderNewService.class)
                .getDeliveryRestList(longitude, latitute, orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CheckRestListEntity>> getDeliveryRestList(Integer orderId) {
        return mRetrofit.create(OutOrderNewService.class)
                .getDeliveryRestList(orderId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Coordinates travel as Strings and are passed through untouched, so the caller must apply any
     * formatting or precision.
     */
    @Override
    public Observable<BaseEntity<CheckRestListEntity>> getDeliveryRestNearbyList(String longitude, String latitute, Integer orderId) {
        return mRetrofit.create(OutOrderNewService.class)
                .getDeliveryRestNearbyList(longitude, latitute, orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BackRecoveryResultEntity>> submitBackRecoveryOrder() {
        // Goes to InOrderService rather than OutOrderNewService, takes no arguments, and returns a
        // BackRecoveryResultEntity.
        return mRetrofit.create(InOrderService.class)
                .submitBackRecoveryOrder()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> submitRestLocation(String resName, String resAddr, Integer resUserPhone, String real_resName) {
        // resUserPhone is declared Integer and passed on as is; the response carries an Integer
        // payload.
        return mRetrofit.create(OutOrderNewService.class)
                .submitRestLocation(resName, resAddr, resUserPhone, real_resName)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DelSummaryEntity>> getDelSummary(int orderId) {
        // getDelSummary and getDelRestList take a primitive int, so, unlike the Integer-typed
        // methods here, a null order id cannot be passed.
        return mRetrofit.create(OutOrderNewService.class).getDelSummary(orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DeliveredEntity>> getDelRestList(int orderId) {
        return mRetrofit.create(OutOrderNewService.class).getDelRestList(orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SortRestListEntity>> getResListBySort(Integer orderId) {
        // This goes through ApiService, while gettOrderResListBySort below reaches
        // OutOrderNewService.getOrderResListBySort; both return SortRestListEntity.
        return mRetrofit.create(ApiService.class).getResListBySort(orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<TborderNumEntity>> getTbOrderNum(Integer orderId) {
        return mRetrofit.create(ApiService.class).getTbOrderNum(orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> upLocationError(RequestBody requestBody) {
        // Forwards a RequestBody built elsewhere; whoever builds it fixes its content type and
        // encoding.
        return mRetrofit.create(ApiService.class).upLocationError(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> isOpenTbOrder() {
        // Takes no input and answers with an Integer payload inside BaseEntity.
        return mRetrofit.create(OutOrderNewService.class).isOpenTbOrder()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CheckRestListEntity>> getNearbyOrderRestList(String longitude, String latitute, Integer orderId) {
        // The model method name differs from the service call: getNearbyOrderRestList maps to
        // getOrderRestNearbyList.
        return mRetrofit.create(OutOrderNewService.class)
                .getOrderRestNearbyList(longitude, latitute, orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CheckRestListEntity>> getOrderRestList(Integer orderId) {
        return mRetrofit.create(OutOrderNewService.class)
                .getOrderRestList(orderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SortRestListEntity>> gettOrderResListBySort(Integer orderId) {
        // The name gettOrderResListBySort is the one OutOrderRestContract.Model declares, as the
        // @Override shows, so renaming it means changing the contract and its callers too.
        return mRetrofit.create(OutOrderNewService.class).getOrderResListBySort(orderId)
                .compose(RxSchedulers.ioMain());
    }

}
