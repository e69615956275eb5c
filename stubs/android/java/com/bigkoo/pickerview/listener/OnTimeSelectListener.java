// Stand-in for the com.contrarywind:Android-PickerView library (com.bigkoo.pickerview, not
// served here): called with the chosen time when a time picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
