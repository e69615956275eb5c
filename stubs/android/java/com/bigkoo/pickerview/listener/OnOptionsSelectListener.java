// Stand-in for the com.contrarywind:Android-PickerView library (com.bigkoo.pickerview, not
// served here): called with the chosen positions when an options picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
