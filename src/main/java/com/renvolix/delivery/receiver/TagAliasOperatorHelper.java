package com.renvolix.delivery.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.renvolix.delivery.config.MyApplication;

/**
 * Binds the push alias of the logged-in account, so the server can push to this user's devices.
 * The outcome comes back through MyJPushMessageReceiver; an alias refused for a timeout or a busy
 * service is set again a minute later, at most a few times.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";
    /**
     * The SDK's error codes for a timeout and for operations coming too fast; both are worth a
     * retry.
     */
    private static final int ERROR_TIMEOUT = 6002;
    private static final int ERROR_TOO_FREQUENT = 6014;
    /**
     * A minute's pause, so a refusal for coming too fast is not met at once with another request.
     */
    private static final long RETRY_DELAY_MILLIS = 60 * 1000;
    /**
     * LoginJPush resets the count, so each login makes at most four requests: the first one and
     * three retries.
     */
    private static final int MAX_RETRY = 3;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    /**
     * Bound to the main looper, so retries run on the main thread whatever thread the result came
     * on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mSequence;
    private String mAlias;
    private int mRetryCount;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Sets alias as this device's push alias; an empty alias (nobody logged in) changes nothing.
     */
    public void LoginJPush(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        mAlias = alias;
        mRetryCount = 0;
        setAlias();
    }

    private void setAlias() {
        Context context = MyApplication.getInstance();
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }
        // Every attempt, retries included, gets a new number, so only the reply to the newest
        // request passes the check in onAliasOperatorResult.
        mSequence++;
        JPushInterface.setAlias(context, mSequence, mAlias);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Results of older requests are ignored.
        if (jPushMessage.getSequence() != mSequence) {
            return;
        }
        int errorCode = jPushMessage.getErrorCode();
        if (errorCode == 0) {
            Log.i(TAG, "alias set: " + jPushMessage.getAlias());
            return;
        }
        Log.e(TAG, "alias failed, errorCode " + errorCode);
        // Any other error ends the attempts; the alias stays unset until the next LoginJPush.
        if ((errorCode == ERROR_TIMEOUT || errorCode == ERROR_TOO_FREQUENT) && mRetryCount < MAX_RETRY) {
            mRetryCount++;
            mHandler.postDelayed(this::setAlias, RETRY_DELAY_MILLIS);
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "mobile number result, errorCode " + jPushMessage.getErrorCode());
    }
}
