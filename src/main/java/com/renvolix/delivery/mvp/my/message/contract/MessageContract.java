/*
 * Declares the model and view sides for message screens. The model returns RxJava observables of
 * server responses wrapped in BaseEntity, and the view receives the unwrapped entities. The paged
 * calls take a page number and a page size. Each view callback except postMessage also gets an
 * isFlush boolean along with its result.
 */
package com.renvolix.delivery.mvp.my.message.contract;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.message.entity.HaveSendResMessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.MessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageDetailsEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageListEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface MessageContract {

    interface View extends IView {
        void postMessage(List<MessageEntity> list);
        void getResMsgList(boolean isFlush, ResMessageListEntity entity);
        void getResMsgDetialsList(boolean isFlush, ResMessageDetailsEntity entity);
        void sendResMsg(boolean isFlush, HaveSendResMessageEntity entity);

    }

    interface Model extends IModel {
        Observable<BaseEntity<List<MessageEntity>>> getMessageList(PagedParam param);
        Observable<BaseEntity<ResMessageListEntity>> getResMsgList(int pagenum, int pagesize);
        /**
         * Adds userType and targetId to the paging arguments to select one conversation's details.
         */
        Observable<BaseEntity<ResMessageDetailsEntity>> getResMsgDetialsList(int pagenum, int pagesize, int userType, String targetId);
        /**
         * Takes an already built OkHttp request body, so the caller decides its content and media
         * type.
         */
        Observable<BaseEntity<HaveSendResMessageEntity>> sendResMsg( @Body RequestBody buildRequestBody);
    }
}
