/*
 * A full-screen popup shows two counts and offers confirm and cancel buttons. Confirm closes it
 * and calls the required onItemClick listener. Cancel always closes it and then calls the optional
 * onCancelItemClick listener, if one was set.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvolix.delivery.R;

public class BdUpdateWindow extends PopupWindow {
    private View vPopupWindow;
    private Context mContext;
    private TextView mSure;
    private onItemClick mOnItemClick;
    private TextView mCancel;
    private TextView tv_bdsl;
    private TextView tv_hpsl;
    private onCancelItemClick onCancelClick;

    public BdUpdateWindow(Context context, int hpsl, int bdsl, onItemClick Item) {
        mContext = context;
        mOnItemClick = Item;
        vPopupWindow = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.dialog_bd_update, null, false);
        mSure = vPopupWindow.findViewById(R.id.id_sure);
        mCancel = vPopupWindow.findViewById(R.id.id_cancel);
        tv_hpsl = vPopupWindow.findViewById(R.id.tv_hpsl);
        tv_bdsl = vPopupWindow.findViewById(R.id.tv_bdsl);
        // Appending an empty string turns the int counts into text.
        tv_hpsl.setText(hpsl + "");
        tv_bdsl.setText(bdsl + "");
        this.setContentView(vPopupWindow);
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT); // 宽度
        this.setHeight(WindowManager.LayoutParams.FILL_PARENT); // 高度
        // With outside touch and focus off, the popup closes only through its buttons or
        // showPopupWindow.
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        this.update();
        setPopupWindowOnClick();
    }


    public void setLeftButton(String left) {
        mCancel.setText(left);
    }

    public void setRightButton(String left) {
        mSure.setText(left);
    }

    public void setRightButton(String left, int backgroundResource) {
        mSure.setText(left);
        mSure.setBackgroundResource(backgroundResource);
    }

    public void setContent(String content, String content2) {

    }

    private void setPopupWindowOnClick() {
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the popup only when a listener was given.
                if (mOnItemClick != null) {
                    dismiss();
                    mOnItemClick.onSureClick();
                }

            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup even when no cancel listener is set.
                dismiss();
                if (onCancelClick != null) {
                    onCancelClick.onCancelClick();
                }
            }
        });
    }

    /**
     * Does nothing when there is no context; otherwise shows the popup centered, or dismisses it
     * if it is already showing.
     */
    public void showPopupWindow(View parent) {
        if (mContext == null) {
            return;

        }
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }


    /**
     * Optional; when left unset, cancel just dismisses the popup.
     */
    public void setOnCancelItemClick(onCancelItemClick listener) {
        onCancelClick = listener;
    }

    public interface onItemClick {

        void onSureClick();
    }

    public interface onCancelItemClick {
        void onCancelClick();
    }

}
