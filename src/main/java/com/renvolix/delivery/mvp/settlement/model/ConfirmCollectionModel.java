/*
 * Gathers the network calls behind confirming a collection: fetching and submitting settle info,
 * reading completed details, submitting a signature and fetching receipt print data. It also
 * covers supporting calls for print counts, sign settings, single-file upload, print-preview
 * permission and online-pay status. getSignSetting and getShowAuth use OutOrderNewService, and
 * every other call uses ApiService. Each method builds its proxy from the inherited Retrofit,
 * forwards its arguments untouched and returns a cold Observable with RxSchedulers.ioMain()
 * applied. The model keeps no state and enforces no order, so any sequencing is up to the caller,
 * such as feeding an id from a submit into later skId calls.
 */
package com.renvolix.delivery.mvp.settlement.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSettleInfoEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSkIdEntity;
import com.renvolix.delivery.http.entity.collection.WaitingCollectedCompleteDetails;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class ConfirmCollectionModel extends BaseModel implements ConfirmCollectionContract.Model {

    public ConfirmCollectionModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<String>> printTimes(Integer resOrderId) {
        return mRetrofit.create(ApiService.class).printTimes(resOrderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<SignSettingEntity>> getSignSetting() {
        return mRetrofit.create(OutOrderNewService.class).getSignSetting()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The multipart part is sent exactly as the caller built it. This method adds no file name,
     * type or size handling.
     */
    @Override
    public Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part image) {
        return mRetrofit.create(ApiService.class).uploadSingleFile(image)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<PrintPreviewAuthEntity>> getShowAuth(int resOrderId) {
        return mRetrofit.create(OutOrderNewService.class).getShowAuth(resOrderId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * getWaitingCollectedSettleinfo and subWaitingCollectedSettleinfo both take a raw RequestBody,
     * so the caller owns its encoding and fields. The first reads settle info, and the second
     * submits it and answers with a CollectionSkIdEntity.
     */
    @Override
    public Observable<BaseEntity<CollectionSettleInfoEntity>> getWaitingCollectedSettleinfo(RequestBody body) {
        return mRetrofit.create(ApiService.class).getWaitingCollectedSettleinfo(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CollectionSkIdEntity>> subWaitingCollectedSettleinfo(RequestBody body) {
        return mRetrofit.create(ApiService.class).subWaitingCollectedSettleinfo(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<WaitingCollectedCompleteDetails>> getWaitingCollectedCompleteDetails(Integer skId) {
        return mRetrofit.create(ApiService.class).getWaitingCollectedCompleteDetails(skId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The signature image is passed as a String rather than a multipart part, and it goes out with
     * skId in one request.
     */
    @Override
    public Observable<BaseEntity<String>> subWaitingCollectedSign(String signImg, Integer skId) {
        return mRetrofit.create(ApiService.class).subWaitingCollectedSign(signImg, skId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ReceiptPrintEntity>> getWaitingReceiptPrintEntity(Integer skId) {
        return mRetrofit.create(ApiService.class).getWaitingReceiptPrintEntity(skId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The id is forwarded as given to ApiService.checkOnLinePay, and the answer comes back as a
     * ResBindEntity.
     */
    @Override
    public Observable<BaseEntity<ResBindEntity>> checkOnLinePay(Integer id) {
        return mRetrofit.create(ApiService.class).checkOnLinePay(id)
                .compose(RxSchedulers.ioMain());
    }

}
