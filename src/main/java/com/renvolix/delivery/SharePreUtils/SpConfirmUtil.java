/*
 * Reads and writes typed values in the shared-preferences file JCH_SP_CONFIRM through static
 * methods, using the application context captured when the class loads. put picks the editor call
 * from the value's runtime type and commits synchronously, returning whether the write succeeded.
 * Each getter reopens the same file and returns the caller's default when the key is absent.
 */
package com.renvolix.delivery.SharePreUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renvolix.delivery.config.MyApplication;

public class SpConfirmUtil {

    private static final String file_name = "JCH_SP_CONFIRM";
    private static final int sp_mode = Context.MODE_MULTI_PROCESS;
    /**
     * Captured once at class initialisation, so MyApplication.getInstance() must already return
     * the application before any method here is first used.
     */
    private static Context mcontext = MyApplication.getInstance();

    public static boolean put(String key, Object object) {

        SharedPreferences.Editor editor = mcontext.getSharedPreferences(file_name, sp_mode).edit();

        if (object instanceof String) {
            // A null or empty string is not written, so any earlier value under the key stays and
            // put still returns the result of an empty commit.
            if (!TextUtils.isEmpty((String) object)) {
                editor.putString(key, (String) object);
            }
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else {
            editor.putLong(key, (Long) object);
        }

        // commit writes synchronously and returns false when the write fails.
        return editor.commit();
    }


    public static String getString(String key, String defValue) {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences(file_name, sp_mode);
        return (sharedPreferences.getString(key, defValue));
    }

    public static int getInt(String key, int defValue) {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences(file_name, sp_mode);
        return (sharedPreferences.getInt(key, defValue));
    }

    /**
     * The int default is widened to long before the lookup.
     */
    public static long getLong(String key, int defValue) {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences(file_name, sp_mode);
        return (sharedPreferences.getLong(key, defValue));
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences(file_name, sp_mode);
        return (sharedPreferences.getBoolean(key, defValue));
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = mcontext.getSharedPreferences(file_name, sp_mode).edit();
        editor.remove(key);
        editor.commit();
    }

}
