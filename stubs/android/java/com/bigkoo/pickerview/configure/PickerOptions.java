// Stand-in for the com.contrarywind:Android-PickerView library (com.bigkoo.pickerview, not
// served here): the settings a picker builder collects for its picker view.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int type;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public ViewGroup decorView;

    public String textContentConfirm;
    public String textContentCancel;
    public int textColorConfirm;
    public int textColorCancel;
    public boolean hasConfirmColor;
    public boolean hasCancelColor;
    public float lineSpacingMultiplier = 1.6f;

    /** year, month, day, hours, minutes, seconds */
    public boolean[] type_time = new boolean[]{true, true, true, false, false, false};

    public PickerOptions(int type) {
        this.type = type;
    }
}
