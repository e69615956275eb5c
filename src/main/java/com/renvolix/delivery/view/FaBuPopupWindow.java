/*
 * Shows a full-screen, focusable menu popup whose five button rows each forward to one method of
 * the onCheckClick callback. The constructor inflates the layout, applies the size and touch
 * settings and then binds the listeners. Tapping the outer layout or the bottom text closes the
 * popup, while a row only calls the callback and leaves the popup open. The two show methods
 * behave the same way: each shows the popup centred when it is hidden and dismisses it when it is
 * showing.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvolix.delivery.R;

public class FaBuPopupWindow extends PopupWindow {

    // 弹出窗口View
    private View vPopupWindow;
    private onCheckClick mOnCheckClick;

    /**
     * Returns the inflated layout, the same view passed to setContentView in the constructor.
     */
    @Override
    public View getContentView() {
        return vPopupWindow;
    }

    /**
     * The callback may be null, in which case the five rows do nothing when tapped.
     */
    public FaBuPopupWindow(Context context, onCheckClick onCheckClick) {
        // 弹出窗口对应的layout
        vPopupWindow = LayoutInflater.from(context).inflate(R.layout.layout_settlement_order_start, null);
        // 链接传过来的事件监听
        mOnCheckClick = onCheckClick;

        // 设置弹出窗口的View
        this.setContentView(vPopupWindow);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Filling the window lets the outer layout catch taps around the menu and close it.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置焦点
        this.setFocusable(true);
        // 设置外部不可点击
        this.setOutsideTouchable(false);
        // 刷新状态
        this.update();


        // 为各按钮设置ClickListener
        setPopupWindowOnClick();
    }

    /**
     * Each id must exist in the inflated layout. Otherwise findViewById returns null and the
     * setOnClickListener call below throws.
     */
    private void setPopupWindowOnClick() {
        LinearLayout mItem1 = vPopupWindow.findViewById(R.id.id_layout_button1);

        LinearLayout mItem2 = vPopupWindow.findViewById(R.id.id_layout_button2);

        LinearLayout mItem3 = vPopupWindow.findViewById(R.id.id_layout_button3);

        LinearLayout mItem4 = vPopupWindow.findViewById(R.id.id_layout_button4);

        LinearLayout mItem5 = vPopupWindow.findViewById(R.id.id_layout_button5);

        TextView textView = vPopupWindow.findViewById(R.id.id_tv_bottom);

        RelativeLayout mItem6 = vPopupWindow.findViewById(R.id.id_layout);


        // Clickable child rows handle their own taps, so only taps on the outer layout's uncovered
        // area reach this dismiss.
        mItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The row listeners do not dismiss, so the callback has to close the popup if that is
        // needed.
        mItem1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnCheckClick != null) {
                    mOnCheckClick.onOutOrderClick();
                }
            }
        });

        mItem2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mOnCheckClick != null) {
                    mOnCheckClick.onAlternateClick();
                }
            }
        });

        mItem3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mOnCheckClick != null) {
                    mOnCheckClick.onSupplementClick();
                }
            }
        });

        mItem4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mOnCheckClick != null) {
                    mOnCheckClick.onRecoveryTbClick();
                }
            }
        });

        mItem5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mOnCheckClick != null) {
                    mOnCheckClick.onStartSettlementClick();
                }
            }
        });

        // Gives a second way to close the popup besides the outer area.
        textView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Toggles. A call while hidden shows the popup centred in the parent's window, and a call
     * while it is showing dismisses it.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 居中显示popupWindow
     */
    public void showPopupWindowCenter(View address) {
        // Same toggle as showPopupWindow, so the two methods can be used interchangeably.
        if (!this.isShowing()) {
            this.showAtLocation(address, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * Rows one to five map in order to onOutOrderClick, onAlternateClick, onSupplementClick,
     * onRecoveryTbClick and onStartSettlementClick.
     */
    public interface onCheckClick {
        /**
         * 结算
         */
        void onOutOrderClick();

        void onAlternateClick();

        void onSupplementClick();

        /**
         * 恢复为量淘
         */
        void onRecoveryTbClick();

        /**
         * 开启结算
         */
        void onStartSettlementClick();
    }


}
