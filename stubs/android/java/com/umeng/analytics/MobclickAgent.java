// Stand-in for Umeng's analytics SDK (com.umeng.analytics, not served here; nothing is sent):
// page start and end reports.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    /**
     * Empty here, unlike Umeng, which records sessions.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
