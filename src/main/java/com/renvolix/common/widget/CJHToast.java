package com.renvolix.common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Short text messages of the shared library.
 */
public class CJHToast {

    /**
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     * @return the toast, to be shown with show()
     */
    public static Toast makeToast(Context context, CharSequence text, int duration) {
        // Only creates the toast; nothing appears until the caller calls show().
        return Toast.makeText(context, text, duration);
    }
}
