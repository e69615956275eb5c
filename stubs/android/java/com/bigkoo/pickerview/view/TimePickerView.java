// Stand-in for the com.contrarywind:Android-PickerView library (com.bigkoo.pickerview, not
// served here): wheels for the shown parts of a date/time (year, month, day, hours, minutes,
// seconds), starting at now; confirm reports the chosen time to the OnTimeSelectListener. Parts
// not shown keep the current time's value, as the library's hidden wheels do.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private Calendar mDate;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected void initWheels() {
        // The wheels always start at the current time, while the library starts them at the
        // Calendar passed to the builder's setDate when one was given.
        mDate = Calendar.getInstance();
        boolean[] type = mPickerOptions.type_time;
        for (int i = 0; i < FIELDS.length; i++) {
            mWheels[i] = null;
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(mPickerOptions.context);
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    // Years are fixed at 1900 to 2100, the library's default range, and this code
                    // reads no range, so bounds set with the builder's setRangDate do not narrow
                    // any wheel as they do in the library.
                    wheel.setMinValue(DEFAULT_START_YEAR);
                    wheel.setMaxValue(DEFAULT_END_YEAR);
                    wheel.setValue(mDate.get(Calendar.YEAR));
                    break;
                case Calendar.MONTH:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(12);
                    wheel.setValue(mDate.get(Calendar.MONTH) + 1);
                    break;
                case Calendar.DAY_OF_MONTH:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(mDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                    wheel.setValue(mDate.get(Calendar.DAY_OF_MONTH));
                    break;
                case Calendar.HOUR_OF_DAY:
                    wheel.setMinValue(0);
                    wheel.setMaxValue(23);
                    wheel.setValue(mDate.get(Calendar.HOUR_OF_DAY));
                    break;
                default:
                    wheel.setMinValue(0);
                    wheel.setMaxValue(59);
                    wheel.setValue(mDate.get(FIELDS[i]));
                    break;
            }
            // The day wheel follows the days of the chosen month.
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
            contentContainer.addView(wheel, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
    }

    private Calendar chosen() {
        Calendar c = (Calendar) mDate.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (mWheels[0] != null) c.set(Calendar.YEAR, mWheels[0].getValue());
        if (mWheels[1] != null) c.set(Calendar.MONTH, mWheels[1].getValue() - 1);
        int day = mWheels[2] != null ? mWheels[2].getValue() : mDate.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mWheels[3] != null) c.set(Calendar.HOUR_OF_DAY, mWheels[3].getValue());
        if (mWheels[4] != null) c.set(Calendar.MINUTE, mWheels[4].getValue());
        if (mWheels[5] != null) c.set(Calendar.SECOND, mWheels[5].getValue());
        return c;
    }

    private void updateDayRange() {
        if (mWheels[2] == null) {
            return;
        }
        Calendar c = chosen();
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mWheels[2].getMaxValue() != max) {
            mWheels[2].setMaxValue(max);
        }
    }

    @Override
    protected void returnSelection() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(chosen().getTime(), contentContainer);
        }
    }
}
