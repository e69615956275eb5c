/*
 * Maps each ResponseEntity answer to the subclass's onHandleSuccess or onHandleError, reusing
 * BaseEntity's code constants and BaseObserver.toLogin so that both observer kinds end the session
 * in the same way; a subclass supplies onHandleSuccess and may override onHandleError.
 */
package com.renvolix.delivery.base;

import android.text.TextUtils;

import com.renvolix.common.http.entity.ResponseEntity;
import com.renvolix.delivery.R;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * BaseObserver's counterpart for the services that answer with the shared library's
 * ResponseEntity: the same codes and the same callbacks.
 */
public abstract class ResponseObserver<T> implements Observer<ResponseEntity<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseEntity<T> entity) {
        if (entity.getCode() == BaseEntity.CODE_SUCCESS) {
            onHandleSuccess(entity.getData());
        } else {
            if (entity.getCode() == BaseEntity.CODE_TOKEN_INVALID) {
                // On code 401 the stored token, expiry and phone are removed and login opens
                // first, and the error callback still runs after it.
                BaseObserver.toLogin();
            }
            onHandleError(entity.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request shows the app's generic network error text, not the throwable's own
        // message.
        onHandleError(MyApplication.getInstance().getString(R.string.net_error));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onHandleSuccess(T t);

    protected void onHandleError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.toastMessage(msg);
        }
    }
}
