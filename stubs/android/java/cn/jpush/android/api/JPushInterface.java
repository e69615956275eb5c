// Stand-in for the JPush Android SDK (cn.jpush.android, not served here; no push service is
// reached). Push can be stopped and resumed; the alias is kept in memory, and the outcome of each
// alias operation goes, as with the SDK, to the app's JPushMessageReceiver: a broadcast with the
// action ACTION_RECEIVER_MESSAGE inside the app (the receiver has to be declared with it).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";

    private static volatile boolean sPushStopped = false;
    private static volatile String sAlias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
        sPushStopped = false;
    }

    public static void stopPush(Context context) {
        sPushStopped = true;
    }

    public static void resumePush(Context context) {
        sPushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sPushStopped;
    }

    /** A registration id made from the app's package name. */
    public static String getRegistrationID(Context context) {
        // This id is fixed per package; the SDK gets its id from its server.
        return String.format("%016x", (long) context.getPackageName().hashCode() & 0xffffffffL);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        sendAliasResult(context, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
        sendAliasResult(context, sequence);
    }

    public static void getAlias(Context context, int sequence) {
        sendAliasResult(context, sequence);
    }

    private static void sendAliasResult(Context context, int sequence) {
        JPushMessage message = new JPushMessage();
        message.setAlias(sAlias);
        message.setSequence(sequence);
        // Always success here; the SDK's error code can report a failure.
        message.setErrorCode(0);
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_EVENT, JPushMessageReceiver.EVENT_ALIAS_OPERATOR_RESULT);
        intent.putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
