/*
 * Drives the message screens. Each public method gets an Observable from the model, subscribes a
 * BaseObserver to it, and reports to the view with either the data or a failure marker. Every
 * callback checks that the view is not null first, so a result that arrives after the view has
 * been cleared is dropped. Success and failure share one view method per request, told apart by a
 * boolean flag, except getMessageList, which signals failure by posting null.
 */
package com.renvolix.delivery.mvp.my.message.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.message.contract.MessageContract;
import com.renvolix.delivery.mvp.my.message.entity.HaveSendResMessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.MessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageDetailsEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageListEntity;
import com.renvolix.delivery.mvp.my.message.entity.SendResMessageEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On failure the view receives null, so postMessage must treat null as a failed load rather
     * than an empty page.
     */
    public void getMessageList(PagedParam param){
        model.getMessageList(param)
                .subscribe(new BaseObserver<List<MessageEntity>>(){
                    @Override
                    protected void onHandleSuccess(List<MessageEntity> result) {
                        if (view!=null){
                            view.postMessage(result);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        // The superclass handler runs first, so BaseObserver's default error
                        // handling still happens before the view is told.
                        super.onHandleError(message);
                        if (view!=null){
                            view.postMessage(null);
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getResMsgList(int page, int limit) {
        model.getResMsgList(page, limit)
                .subscribe(new BaseObserver<ResMessageListEntity>() {
                    @Override
                    protected void onHandleSuccess(ResMessageListEntity result) {
                        if (view != null) {
                            view.getResMsgList(true, result);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.getResMsgList(false, null);
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getResMsgDetialsList(int page, int size, int resId, String resName) {
        model.getResMsgDetialsList(page, size, resId, resName)
                .subscribe(new BaseObserver<ResMessageDetailsEntity>() {
                    @Override
                    protected void onHandleSuccess(ResMessageDetailsEntity result) {
                        if (view != null) {
                            view.getResMsgDetialsList(true, result);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.getResMsgDetialsList(false, null);
                        }
                    }
                });
    }

    /**
     * Serializes the entity into a RequestBody before the call. On success the view receives the
     * returned message wrapper, and on error it receives (false, null).
     */
    public void sendResMsg(SendResMessageEntity entity) {
        model.sendResMsg(Utils.entityToRequestBody(entity))
                .subscribe(new BaseObserver<HaveSendResMessageEntity>() {
                    @Override
                    protected void onHandleSuccess(HaveSendResMessageEntity result) {
                        if (view != null) {
                            view.sendResMsg(true, result);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.sendResMsg(false, null);
                        }
                    }
                });
    }
}
