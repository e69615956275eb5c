// Stand-in for the com.contrarywind:Android-PickerView library (com.bigkoo.pickerview, not
// served here): shows a picker's wheels (plain NumberPickers) in a dialog with confirm and cancel
// buttons.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * show() builds a horizontal container, lets initWheels fill it and shows it in an AlertDialog.
 * Confirm calls returnSelection, and cancel calls cancelListener with the container. Each button
 * color applies only when its flag is set.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected LinearLayout contentContainer;
    private AlertDialog mDialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    /** Puts this picker's wheels into contentContainer. */
    protected abstract void initWheels();

    /** Confirm pressed: hands the chosen values to the listener. */
    protected abstract void returnSelection();

    public void show() {
        contentContainer = new LinearLayout(mPickerOptions.context);
        contentContainer.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.setGravity(Gravity.CENTER);
        initWheels();
        String confirm = mPickerOptions.textContentConfirm != null ? mPickerOptions.textContentConfirm : "确定";
        String cancel = mPickerOptions.textContentCancel != null ? mPickerOptions.textContentCancel : "取消";
        mDialog = new AlertDialog.Builder(mPickerOptions.context)
                .setView(contentContainer)
                .setPositiveButton(confirm, (dialog, which) -> returnSelection())
                .setNegativeButton(cancel, (dialog, which) -> {
                    if (mPickerOptions.cancelListener != null) {
                        mPickerOptions.cancelListener.onClick(contentContainer);
                    }
                })
                .create();
        mDialog.show();
        Button positive = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null && mPickerOptions.hasConfirmColor) {
            positive.setTextColor(mPickerOptions.textColorConfirm);
        }
        Button negative = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negative != null && mPickerOptions.hasCancelColor) {
            negative.setTextColor(mPickerOptions.textColorCancel);
        }
    }
}
