/*
 * Sends the requests for an OutOrderUnDay delivery: submitting it, price info, Rest Tb counts and
 * other Tb types, the onCredit submission, and a bind-status check for a Rest id. Five methods
 * take a RequestBody built by the caller and forward it to OutOrderNewService. checkResBindStatus
 * instead sends an Integer id to CommonService. Each composes RxSchedulers.ioMain() onto the
 * returned Observable, and the class keeps no state.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.CommonService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderUnDayContract;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPriceEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class OutOrderUnDayModel extends BaseModel implements OutOrderUnDayContract.Model {

    public OutOrderUnDayModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<OutDeliveryResultEntity>> submitUnDayDelivery(RequestBody requestBody) {
        // submitUnDayDelivery and onCredit both return OutDeliveryResultEntity, so a caller can
        // handle either result with one code path.
        return mRetrofit.create(OutOrderNewService.class)
                .submitUnDayDelivery(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<OutRestTbEntity>> getRestaurantTbNum(RequestBody requestBody) {
        // The request body is passed through unchanged; this class never inspects or validates its
        // contents.
        return mRetrofit.create(OutOrderNewService.class)
                .getRestaurantTbNum(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DeliveryPriceEntity>> getDayDeliveryPriceInfo(RequestBody requestBody) {
        return mRetrofit.create(OutOrderNewService.class)
                .getDayDeliveryPriceInfo(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<OutRestTbTypeListEntity>>> getOtherTbType(RequestBody requestBody) {
        // The payload here is a List of OutRestTbTypeListEntity rather than a single entity like
        // the other calls.
        return mRetrofit.create(OutOrderNewService.class)
                .getOtherTbType(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<OutDeliveryResultEntity>> onCredit(RequestBody requestBody) {
        return mRetrofit.create(OutOrderNewService.class)
                .onCredit(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ResBindEntity>> checkResBindStatus(Integer resId) {
        // This is the only call here not built on OutOrderNewService; resId is an Integer sent as
        // is.
        return mRetrofit.create(CommonService.class).checkResBindStatus(resId)
                .compose(RxSchedulers.ioMain());
    }

}
