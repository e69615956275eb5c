// Stand-in for the JPush Android SDK (cn.jpush.android, not served here): the receiver the app
// extends. Each broadcast with the action JPushInterface.ACTION_RECEIVER_MESSAGE names its event
// in EXTRA_EVENT and carries its message in EXTRA_MESSAGE (a NotificationMessage, CustomMessage,
// JPushMessage or CmdMessage); onReceive calls the matching callback. The callbacks do nothing
// by default.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * onReceive drops intents that lack the ACTION_RECEIVER_MESSAGE action or an EXTRA_EVENT.
 * Otherwise it casts the EXTRA_MESSAGE serializable to the type its event names and hands it to
 * one callback. An unknown event is dropped, and a message of the wrong type throws
 * ClassCastException. In this stub onReceive never calls onRegister or onConnected, unlike the
 * JPush SDK, which reports registration and connection through them.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    public static final String EVENT_NOTIFY_MESSAGE_ARRIVED = "notify_message_arrived";
    public static final String EVENT_NOTIFY_MESSAGE_OPENED = "notify_message_opened";
    public static final String EVENT_NOTIFY_MESSAGE_DISMISS = "notify_message_dismiss";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_ALIAS_OPERATOR_RESULT = "alias_operator_result";
    public static final String EVENT_TAG_OPERATOR_RESULT = "tag_operator_result";
    public static final String EVENT_CHECK_TAG_OPERATOR_RESULT = "check_tag_operator_result";
    public static final String EVENT_MOBILE_NUMBER_OPERATOR_RESULT = "mobile_number_operator_result";
    public static final String EVENT_COMMAND_RESULT = "command_result";
    public static final String EVENT_MULTI_ACTION_CLICKED = "multi_action_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !JPushInterface.ACTION_RECEIVER_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (event == null) {
            return;
        }
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        switch (event) {
            case EVENT_NOTIFY_MESSAGE_ARRIVED:
                onNotifyMessageArrived(context, (NotificationMessage) message);
                break;
            case EVENT_NOTIFY_MESSAGE_OPENED:
                onNotifyMessageOpened(context, (NotificationMessage) message);
                break;
            case EVENT_NOTIFY_MESSAGE_DISMISS:
                onNotifyMessageDismiss(context, (NotificationMessage) message);
                break;
            case EVENT_MESSAGE:
                onMessage(context, (CustomMessage) message);
                break;
            case EVENT_ALIAS_OPERATOR_RESULT:
                onAliasOperatorResult(context, (JPushMessage) message);
                break;
            case EVENT_TAG_OPERATOR_RESULT:
                onTagOperatorResult(context, (JPushMessage) message);
                break;
            case EVENT_CHECK_TAG_OPERATOR_RESULT:
                onCheckTagOperatorResult(context, (JPushMessage) message);
                break;
            case EVENT_MOBILE_NUMBER_OPERATOR_RESULT:
                onMobileNumberOperatorResult(context, (JPushMessage) message);
                break;
            case EVENT_COMMAND_RESULT:
                onCommandResult(context, (CmdMessage) message);
                break;
            case EVENT_MULTI_ACTION_CLICKED:
                onMultiActionClicked(context, intent);
                break;
            default:
                break;
        }
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
