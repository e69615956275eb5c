/*
 * Shows a full-screen confirm dialog as a PopupWindow, with a title, a message, two buttons and an
 * optional checkbox row. The constructor inflates the layout, looks up every child view and binds
 * the button listeners, so the setters can be called at any point after construction. Callers set
 * text through the setters, show the popup with showPopupWindow, and read the checkbox with
 * isCheckBox once a button has been pressed.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvolix.delivery.R;

public class ConfirmPopupWindow extends PopupWindow {

    // 弹出窗口View
    private View vPopupWindow;
    // 上下文
    private Context mContext;
    private TextView mTitle;
    private TextView mSure;
    private TextView mNotice;
    private TextView mCancel;
    private TextView mCheckContent;
    private LinearLayout mCheckLayout;
    private CheckBox mCheckBox;

    /**
     * Set only by the constructor and may be null; when it is null the sure button neither closes
     * the popup nor does anything else.
     */
    private onItemClick mOnItemClick;
    /**
     * Optional, so cancel still closes the popup when no callback has been set.
     */
    private onCancelItemClick onCancelClick;

    public void setOnCancelItemClick(onCancelItemClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    /**
     * Both handlers call dismiss before the callback, so the popup is already closed when caller
     * code runs and that code can show another popup.
     */
    private void setPopupWindowOnClick() {
        mSure.setOnClickListener(view -> {
            if (mOnItemClick != null) {
                dismiss();
                mOnItemClick.onSureClick();
            }
        });

        mCancel.setOnClickListener(v -> {
            dismiss();
            if (onCancelClick != null) {
                onCancelClick.onCancelClick();
            }
        });
    }

    /**
     * Works as a toggle. A call while hidden shows the popup centred in the parent's window, and a
     * call while it is showing dismisses it.
     */
    public void showPopupWindow(View parent) {
        if (mContext != null) {
            if (!this.isShowing()) {
                this.showAtLocation(parent, Gravity.CENTER, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }

    public void setContent(String title, String content) {
        mTitle.setText(title);
        mNotice.setText(content);
    }


    public ConfirmPopupWindow(Context context, onItemClick onItemClick) {
        mContext = context;
        mOnItemClick = onItemClick;
        // With a null root and attachToRoot false, the layout's own root layout params are not
        // applied, so the size comes only from setWidth and setHeight below.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        vPopupWindow = inflater.inflate(R.layout.layout_confirm_dialog, null,
                false);

        mTitle = vPopupWindow.findViewById(R.id.id_title);
        mNotice = vPopupWindow.findViewById(R.id.id_content);
        mSure = vPopupWindow.findViewById(R.id.id_sure);
        mCancel = vPopupWindow.findViewById(R.id.id_cancel);
        mCheckLayout = vPopupWindow.findViewById(R.id.id_layout_check);
        mCheckBox = vPopupWindow.findViewById(R.id.id_checkbox);
        mCheckContent = vPopupWindow.findViewById(R.id.id_check_content);

        setContentView(vPopupWindow);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both sizes are MATCH_PARENT, so the popup covers the whole window and its layout decides
        // what lies around the dialog box.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置外部不可点击
        setOutsideTouchable(false);
        // 设置焦点
        this.setFocusable(false);

        // Applies the size, touch and focus settings that were set above.
        update();

        setPopupWindowOnClick();

    }

    /**
     * A null or empty text leaves the row as the layout defines it. Otherwise the row is shown and
     * a tap anywhere on it flips the checkbox, not only a tap on the box itself.
     */
    public void setCheckContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            mCheckLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCheckBox.setChecked(!mCheckBox.isChecked());
                }
            });
            mCheckLayout.setVisibility(View.VISIBLE);
            mCheckContent.setText(content);
        }
    }

    /**
     * Only a true flag is applied. With false, the box keeps its current state, so a box checked
     * earlier stays checked.
     */
    public void setCheckContent(String content, boolean isChecked) {
        if (!TextUtils.isEmpty(content)) {
            mCheckLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCheckBox.setChecked(!mCheckBox.isChecked());
                }
            });
            mCheckLayout.setVisibility(View.VISIBLE);
            mCheckContent.setText(content);
            if (isChecked) {
                mCheckBox.setChecked(isChecked);
            }
        }
    }

    /**
     * Reports the live checkbox state, so read it before the popup is reused with new content.
     */
    public boolean isCheckBox() {
        return mCheckBox.isChecked();
    }

    public void setLeftButton(String content) {
        mCancel.setText(content);
    }

    public void setRightButton(String content) {
        mSure.setText(content);
    }

    /**
     * The int is passed to setBackgroundResource, so it must be a resource id such as a colour or
     * drawable, not an ARGB value.
     */
    public void setRightButton(String content, int color) {
        mSure.setText(content);
        mSure.setBackgroundResource(color);
    }

    public interface onCancelItemClick {
        void onCancelClick();
    }

    public interface onItemClick {
        void onSureClick();
    }


}
