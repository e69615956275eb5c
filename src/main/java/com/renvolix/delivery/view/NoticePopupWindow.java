/*
 * Shows a full-screen confirmation popup around a view supplied by the caller. That view must
 * contain id_to_cancel, id_to_next and id_container. Each constructor stores one kind of listener,
 * applies the same window settings and then wires the clicks in initView. Cancel closes the popup
 * and reports cancelClick. A tap on the container does the same only while candis is true. Confirm
 * reports sureClick to whichever listener is set but leaves the popup open. Closing goes through
 * dismissPopupWindow, which does nothing when the popup is hidden.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvolix.delivery.R;

public class NoticePopupWindow extends PopupWindow {

    private View vPopupWindow;
    private Context mContext;
    private OnSureClick mSureClick;
    private TextView tvCancel;
    private TextView tvSure;
    private RelativeLayout rl;
    /**
     * Decides whether a tap on the background container closes the popup; the click handler reads
     * it at tap time, so setCandis takes effect on the next tap.
     */
    private boolean candis = true;
    private OnItemClick mItemClick;

    public View getConentView() {
        return vPopupWindow;
    }

    /**
     * Listener for both buttons, used by the first constructor.
     */
    public interface OnItemClick {
        void sureClick();

        void cancelClick();
    }

    /**
     * Confirm-only listener; with this one mItemClick stays null, so cancel and container taps
     * close the popup without any callback.
     */
    public interface OnSureClick {
        void sureClick();
    }

    /**
     * The view is used as the content as given, with no inflation here; mSureClick stays null on
     * this path.
     */
    public NoticePopupWindow(Context mContext, View view, OnItemClick itemClick) {
        this.mContext = mContext;
        this.vPopupWindow = view;
        this.mItemClick = itemClick;
        setContentView(vPopupWindow);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);
        // 刷新状态
        update();
        //设置点击事件
        initView();
    }

    public NoticePopupWindow(Context mContext, View view, OnSureClick click) {
        this.mContext = mContext;
        this.vPopupWindow = view;
        this.mSureClick = click;
        setContentView(vPopupWindow);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);
        // 刷新状态
        update();
        //设置点击事件
        initView();
    }

    private void initView() {
        tvCancel = vPopupWindow.findViewById(R.id.id_to_cancel);
        tvSure = vPopupWindow.findViewById(R.id.id_to_next);
        // All three lookups must find their views, since a null result makes the
        // setOnClickListener calls below throw.
        rl = vPopupWindow.findViewById(R.id.id_container);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup is closed before the callback runs, so the listener sees it already
                // dismissed.
                dismissPopupWindow();
                if (mItemClick != null) {
                    mItemClick.cancelClick();
                }
            }
        });
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (candis) {
                    dismissPopupWindow();
                    if (mItemClick != null) {
                        mItemClick.cancelClick();
                    }
                }

            }
        });
        // Confirm does not dismiss; the listener must close the popup itself, for example through
        // dismissPopupWindow.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSureClick != null)
                    mSureClick.sureClick();

                if (mItemClick != null) {
                    mItemClick.sureClick();
                }
            }
        });
    }

    public void setContent(String text) {

    }

    public void setCandis(boolean candis) {
        this.candis = candis;
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            //弹窗位置设置
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }


    public void showPopupWindowCenter(View parent) {
        if (!this.isShowing()) {
            //弹窗位置设置
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }


    /**
     * 隐藏popupWindow
     */
    public void dismissPopupWindow() {
        // The isShowing guard makes repeated calls harmless.
        if (isShowing()) {
            dismiss();
        }
    }


}
