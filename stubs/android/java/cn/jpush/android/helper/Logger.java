// Stand-in for the JPush Android SDK's demo helper cn.jpush.android.helper.Logger (not served
// here): log lines through android.util.Log.
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
