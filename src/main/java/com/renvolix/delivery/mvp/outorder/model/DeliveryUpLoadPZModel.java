/*
 * Serves voucher images with three ApiService calls: upload one file, post a voucher record, and
 * list an order's existing images. Each builds the service from mRetrofit, applies
 * RxSchedulers.ioMain() and returns the Observable unsubscribed. Nothing here passes the upload
 * result into postPZ, so whatever postPZ needs must already be in the RequestBody the caller
 * builds.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.DeliveryUpLoadPZContract;
import com.renvolix.delivery.mvp.outorder.entity.PZImagesEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 配送单上传图片
 */
@ActivityScope
public class DeliveryUpLoadPZModel extends BaseModel implements DeliveryUpLoadPZContract.Model {

    public DeliveryUpLoadPZModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 上传PZ图片
     * @param body
     * @return
     */
    @Override
    public Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part body) {
        return mRetrofit.create(ApiService.class)
                .uploadSingleFile(body)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 上传PZ
     * @param requestBody
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> postPZ(RequestBody requestBody) {
        // The body is sent as built by the caller; this method neither reads nor checks it.
        return mRetrofit.create(ApiService.class)
                .postPZ(requestBody)
                .compose(RxSchedulers.ioMain())
                ;

    }

    /**
     * 查看某个订单已有的图片凭证
     * @param id
     * @return
     */
    @Override
    public Observable<BaseEntity<PZImagesEntity>> getPZImages(int id) {
        // The id is a primitive int, so unlike the boxed ids in other models it can never be null
        // here.
        return mRetrofit.create(ApiService.class)
                .getPZImages(id)
                .compose(RxSchedulers.ioMain());
    }

}
