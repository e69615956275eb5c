/*
 * Shows a full-screen confirmation popup for ending an out order. The constructor inflates the
 * layout, keeps its text views and wires both buttons. Callers fill the fields with setContent,
 * can relabel the right button, then call showPopupWindow. Confirm closes the popup and then
 * notifies the callback; cancel only closes it.
 */
package com.renvolix.delivery.mvp.outorder.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvolix.delivery.R;

public class EndOutOrderPopupWindow extends PopupWindow {

    /**
     * Receives the confirm tap; when null, the confirm button neither notifies nor dismisses.
     */
    private onItemClick mOnItemClick;
    private TextView mTvOrderNo;
    private TextView mTvOrderTime;
    private TextView mTvOrderRoute;
    private TextView mTvOrderNum;
    private TextView mSure;
    private TextView mCancel;
    private TextView mNumTitle;
    private View vPopupWindow;
    private Context mContext;

    public interface onItemClick {
        void onSureClick();
    }

    public EndOutOrderPopupWindow(Context context, final onItemClick onItemClick) {
        mContext = context;
        mOnItemClick = onItemClick;
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so layout params declared on the layout's root are not
        // applied; size comes from setWidth and setHeight below.
        vPopupWindow = inflater.inflate(R.layout.layout_end_order_confirm_dialog, null, false);
        mTvOrderNo = (TextView) vPopupWindow.findViewById(R.id.id_tv_order_no);
        mTvOrderTime = (TextView) vPopupWindow.findViewById(R.id.id_tv_order_time);
        mTvOrderRoute = (TextView) vPopupWindow.findViewById(R.id.id_tv_order_route);
        mTvOrderNum = (TextView) vPopupWindow.findViewById(R.id.id_tv_order_num);
        mSure = (TextView) vPopupWindow.findViewById(R.id.id_sure);
        mCancel = (TextView) vPopupWindow.findViewById(R.id.id_cancel);
        mNumTitle = (TextView) vPopupWindow.findViewById(R.id.id_order_num);
        setContentView(vPopupWindow);
        // Both dimensions match the parent, so the popup covers the whole anchor window.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);
        update();
        setPopupWindowOnClick();
    }

    /**
     * 赋值
     */
    public void setContent(String orderSn, String createTime, String routeNames, String unDeliveryNum) {
        // Texts are shown as passed, so the caller must format the count and time beforehand.
        mTvOrderNo.setText(orderSn);
        mTvOrderTime.setText(createTime);
        mTvOrderRoute.setText(routeNames);
        mTvOrderNum.setText(unDeliveryNum);
    }

    public void setRightButton(String button) {
        mSure.setText(button);
    }
    /**
     * The int goes to setBackgroundResource, so it must be a resource id, not an ARGB color value.
     */
    public void setRightButton(String button, int color) {
        mSure.setText(button);
        mSure.setBackgroundResource(color);
    }



    private void setPopupWindowOnClick() {
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // The popup is closed before the callback runs, so the callback can open other
                    // UI without this popup on top.
                    dismiss();
                    mOnItemClick.onSureClick();
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showPopupWindow(View parent) {
        // Calling again while shown hides the popup, so repeated calls toggle it.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
