/*
 * Stores typed app settings in the shared-preferences file JCH_SP with the same static put, get
 * and remove shape as SpConfirmUtil, but in a separate file and with a float getter as well.
 * BaseActivity.getResources reads the int key app_font_all from here on every resource lookup. put
 * chooses the editor call from the value's runtime type and commits synchronously; getters return
 * the supplied default when the key is missing.
 */
package com.renvolix.delivery.SharePreUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renvolix.delivery.config.MyApplication;

public class SpUtil {

    private static final String file_name = "JCH_SP";
    private static final int sp_mode = Context.MODE_MULTI_PROCESS;
    /**
     * Resolved once when the class is initialised, so the application instance must exist before
     * first use; every call reopens the file from this context.
     */
    private static Context mcontext = MyApplication.getInstance();

    public static boolean put(String key, Object object) {

        SharedPreferences.Editor editor = mcontext.getSharedPreferences(file_name, sp_mode).edit();

        if (object instanceof String) {
            // Null or empty strings are skipped, leaving any earlier stored string in place rather
            // than clearing it; call remove to clear a key.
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
     * The default parameter is an int and is widened to long before lookup.
     */
    public static long getLong(String key, int defValue) {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences(file_name, sp_mode);
        return (sharedPreferences.getLong(key, defValue));
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences(file_name, sp_mode);
        return (sharedPreferences.getBoolean(key, defValue));
    }

    public static float getFloat(String key, float defValue) {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences(file_name, sp_mode);
        return (sharedPreferences.getFloat(key, defValue));
    }


    public static void remove(String key) {
        SharedPreferences.Editor editor = mcontext.getSharedPreferences(file_name, sp_mode).edit();
        editor.remove(key);
        // Synchronous commit, so the removal is persisted before this returns.
        editor.commit();
    }

}
