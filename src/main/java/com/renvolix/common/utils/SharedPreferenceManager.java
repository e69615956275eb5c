/*
 * Stores and reads strings in one private preferences file, fetched from the running application
 * on every call, so any call before that application's onCreate fails on its null instance.
 */
package com.renvolix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvolix.common.app.CjhApplication;

/**
 * Reads the shared library's preferences file through the running application.
 */
public class SharedPreferenceManager {

    private static final String FILE_NAME = "cjh_common";

    public static String get(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void put(String key, String value) {
        // apply writes to disk later, but a get right after already returns the new value.
        getPreferences().edit().putString(key, value).apply();
    }

    private static SharedPreferences getPreferences() {
        return CjhApplication.getInstance(0).getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
