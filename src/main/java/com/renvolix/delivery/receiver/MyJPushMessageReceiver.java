/*
 * Handles push callbacks from the JPush SDK. When a notification arrives it posts an EventBus
 * event chosen by keywords in the notification text and may read its extras JSON aloud; when one
 * is tapped it opens HomeActivity with a page index picked by the same keywords. Tag, alias and
 * mobile-number results go to TagAliasOperatorHelper or the log, and the remaining callbacks only
 * log.
 */
package com.renvolix.delivery.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.JPushMessageReceiver;

import com.renvolix.common.utils.SpeechUtil;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.my.entity.MsgRefreshEvent;
import com.google.gson.Gson;

import org.simple.eventbus.EventBus;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "JIGUANG-Receiver";

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {

        super.onNotifyMessageArrived(context, message);
        String msg = message.notificationContent;
        String str = message.notificationExtras;
        // The checks run in order and only the first match posts, so text containing both "出库" and
        // "结算" posts only out_order_notify; a message-list match posts a MsgRefreshEvent object
        // instead of a tagged empty string, and text matching none posts nothing.
        if (msg.contains("出库")){
            EventBus.getDefault().post("", "out_order_notify");
        }
        else if (msg.contains("回收")){

            EventBus.getDefault().post("", "back_tb_notify");
        }else if (msg.contains("结算")){
            EventBus.getDefault().post("", "settlement_confirm_update");
        }else if (msg.contains("入款")){
            EventBus.getDefault().post("", "back_money_notify");
        } else if (msg.contains("消息列表")) {
            EventBus.getDefault().post(new MsgRefreshEvent(true));
        }

        // Runs after the keyword dispatch, so a failure here cannot undo the events above; any
        // exception, including one from a null parse result or malformed extras JSON, is caught
        // and ignored.
        try {
            JpushReceiverBean jpushReceiverBean = new Gson().fromJson(str, JpushReceiverBean.class);
            if (!TextUtils.isEmpty(jpushReceiverBean.getDataType())) {
                // Only extras whose data type equals this exact value have their content spoken;
                // other types are parsed and dropped.
                if (jpushReceiverBean.getDataType().equals("DEL_RES_GZH_SEND_MESSAGE"))
                    SpeechUtil.speech(context, jpushReceiverBean.getContent());
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        Logger.e(TAG, "[onNotifyMessageOpened]" + "用户点击了通知栏 " + message);

        String msg = message.notificationContent;
        Intent intent = new Intent(context, HomeActivity.class);
        // Needed because the context here is not an Activity, and Android requires a new-task flag
        // to start an activity from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The four keywords map to pages 0 to 3 in the same order as the checks in
        // onNotifyMessageArrived, first match winning; text matching none starts HomeActivity with
        // no "pages" extra, and the message-list keyword has no page here.
        if (msg.contains("出库")){
            intent.putExtra("pages", 0);
        }
        else if (msg.contains("回收")){
            intent.putExtra("pages", 1);
        }else if (msg.contains("结算")){
            intent.putExtra("pages", 2);
        }else if (msg.contains("入款")){
            intent.putExtra("pages", 3);
        }

        context.startActivity(intent);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        // Only logs the alias, tags, error code and sequence; unlike alias results, nothing is
        // forwarded to TagAliasOperatorHelper.
        Logger.e(TAG, "onTagOperatorResult" + "查询得到的别名: " + jPushMessage.getAlias());
        Logger.e(TAG, "onTagOperatorResult" + "查询得到的标签: " + jPushMessage.getTags());
        Logger.e(TAG, "onTagOperatorResult" + "错误码0为成功: " + jPushMessage.getErrorCode());
        Logger.e(TAG, "onTagOperatorResult" + "传入的标示: " + jPushMessage.getSequence());
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        Logger.e(TAG, "onCheckTagOperatorResult" + "错误码0为成功: " + jPushMessage.getErrorCode());
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);

        // The helper is told after the base class has run, while onMobileNumberOperatorResult
        // forwards before calling the base class.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);

        Logger.e(TAG, "onAliasOperatorResult" + "错误码0为成功: " + jPushMessage.getErrorCode() + jPushMessage.getAlias());
    }

    /**
     * 自定义消息(透传消息)
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Only logs, and the base implementation is not called, so custom messages have no other
        // effect here.
        Logger.e(TAG, "[onMessage] " + customMessage);
    }

    /**
     * 用户点击了通知栏上面的按钮的时候会多一个回调
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the action extra set on the tapped notification button; a missing extra returns
        // early after a debug log, and each known value only logs which button was pressed.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //根据不同Action携带的extra字段来分配不同的动作。
        if (nActionExtra == null) {
            Logger.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Logger.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Logger.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Logger.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Logger.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        // This callback and the next three only log and skip the base implementation.
        Logger.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Logger.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }


}
