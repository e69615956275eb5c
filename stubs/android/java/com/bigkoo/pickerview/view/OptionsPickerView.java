// Stand-in for the com.contrarywind:Android-PickerView library (com.bigkoo.pickerview, not
// served here): up to three wheels of options, each showing its items' toString(); confirm
// reports the chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<List<T>> mWheelItems = new ArrayList<>();
    private final List<NumberPicker> mWheels = new ArrayList<>();
    private int mSelectOption1 = 0;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    /** Three independent wheels; a null or empty list leaves its wheel out. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mWheelItems.clear();
        mWheelItems.add(options1Items);
        mWheelItems.add(options2Items);
        mWheelItems.add(options3Items);
    }

    public void setSelectOptions(int option1) {
        mSelectOption1 = option1;
    }

    @Override
    protected void initWheels() {
        mWheels.clear();
        for (int i = 0; i < mWheelItems.size(); i++) {
            List<T> items = mWheelItems.get(i);
            if (items == null || items.isEmpty()) {
                continue;
            }
            String[] labels = new String[items.size()];
            for (int j = 0; j < items.size(); j++) {
                // Each label is the item's String.valueOf here, while the library shows
                // getPickerViewText() for items that implement its IPickerViewData interface and
                // falls back to toString() only for other items.
                labels[j] = String.valueOf(items.get(j));
            }
            NumberPicker wheel = new NumberPicker(mPickerOptions.context);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setWrapSelectorWheel(false);
            if (i == 0 && mSelectOption1 >= 0 && mSelectOption1 < labels.length) {
                wheel.setValue(mSelectOption1);
            }
            contentContainer.addView(wheel, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mWheels.add(wheel);
        }
    }

    @Override
    protected void returnSelection() {
        if (mPickerOptions.optionsSelectListener == null) {
            return;
        }
        int[] options = new int[3];
        for (int i = 0; i < mWheels.size() && i < 3; i++) {
            options[i] = mWheels.get(i).getValue();
        }
        mPickerOptions.optionsSelectListener.onOptionsSelect(options[0], options[1], options[2], contentContainer);
    }
}
