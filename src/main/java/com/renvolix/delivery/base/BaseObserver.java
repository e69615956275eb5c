package com.renvolix.delivery.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.mvp.login.ui.activity.LoginSmsActivity;
import com.renvolix.delivery.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Turns the backend's answer into the presenter's callbacks: success (code 200) gives
 * onHandleSuccess with the data; any other code, or a failed request, gives onHandleError with the
 * message; a missing or expired token (code 401) also ends the session and opens the login screen.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        // Only code 200 counts as success; getData() goes to onHandleSuccess unchecked.
        if (entity.getCode() == BaseEntity.CODE_SUCCESS) {
            onHandleSuccess(entity.getData());
        } else {
            // On 401 the session is cleared and login started, and onHandleError still runs
            // afterwards, so the server's message is shown too.
            if (entity.getCode() == BaseEntity.CODE_TOKEN_INVALID) {
                toLogin();
            }
            onHandleError(entity.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every request failure, whatever the throwable, gives the same generic network message; e
        // itself is not reported.
        onHandleError(MyApplication.getInstance().getString(R.string.net_error));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onHandleSuccess(T t);

    /**
     * Ends the session as the app's logout does and opens the login screen over everything.
     */
    static void toLogin() {
        SpUtil.remove(Constant.USER_TOKEN);
        SpUtil.remove(Constant.USER_TOKEN_EXPIRETIME);
        SpUtil.remove(Constant.USER_PHONE);
        Context context = MyApplication.getInstance();
        Intent intent = new Intent(context, LoginSmsActivity.class);
        // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK drops
        // the task's other screens so back cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows the message; presenters that override it call super first where they want it shown.
     */
    protected void onHandleError(String msg) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.toastMessage(msg);
        }
    }
}
