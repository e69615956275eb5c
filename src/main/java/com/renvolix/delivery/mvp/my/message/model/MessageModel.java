/*
 * Turns each message request into a network Observable. Every method creates a Retrofit service
 * interface, calls the matching endpoint, and composes RxSchedulers.ioMain() into the result. The
 * request does not run until the presenter subscribes, and the results go back to it through
 * BaseObserver.
 */
package com.renvolix.delivery.mvp.my.message.model;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.MessageService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.message.contract.MessageContract;
import com.renvolix.delivery.mvp.my.message.entity.HaveSendResMessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.MessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageDetailsEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageListEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {

    public MessageModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<MessageEntity>>> getMessageList(PagedParam param) {
        // Unlike the other three calls, this one uses MessageService, and the paged parameters are
        // flattened into a query map with toMap.
        return mRetrofit.create(MessageService.class).getMessageList(param.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ResMessageListEntity>> getResMsgList(int page, int limit) {
        return mRetrofit.create(ApiService.class).getResMsgList(page, limit)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ResMessageDetailsEntity>> getResMsgDetialsList(int page, int size, int resId, String resName) {
        // Passes page, size, resId and resName to the endpoint unchanged.
        return mRetrofit.create(ApiService.class).getResMsgDetialsList(page, size, resId, resName)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<HaveSendResMessageEntity>> sendResMsg(RequestBody requestBody) {
        // The caller builds the body; MessagePresenter converts a SendResMessageEntity with
        // Utils.entityToRequestBody before it calls this.
        return mRetrofit.create(ApiService.class).sendResMsg(requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
