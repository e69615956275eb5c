/*
 * Wraps a caller-supplied layout in a full-screen, non-focusable popup and wires its cancel and
 * confirm buttons to optional callbacks. The constructor chosen decides which callback is set:
 * OnSureClick hears only confirm taps, OnItemClick hears both, and the two-argument form sets
 * neither. initView looks the buttons up by id, so the supplied view must contain id_to_cancel and
 * id_to_next or construction fails with a NullPointerException. The show methods are toggles: they
 * center the popup when hidden and dismiss it when already shown.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvolix.delivery.R;

//首页公告提醒
public class HomeNoticePopupWindow extends PopupWindow{
    private Context mContext;
    private View vPopupWindow;
    private TextView tvCancel;
    private TextView tvSure;
    private OnItemClick mItemClick;
    private OnSureClick mSureClick;
    private RelativeLayout container;

    /**
     * Only confirm taps are reported here, and the popup is not told of touches outside its
     * content.
     */
    public HomeNoticePopupWindow(Context mContext, View vPopupWindow, OnSureClick mClick) {
        this.mContext = mContext;
        this.vPopupWindow = vPopupWindow;
        this.mSureClick = mClick;
        setContentView(vPopupWindow);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);
        // 刷新状态
        this.update();
        initView();
    }

    public HomeNoticePopupWindow(Context mContext, View vPopupWindow) {
        this.mContext = mContext;
        this.vPopupWindow = vPopupWindow;
        setContentView(vPopupWindow);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // Only this form sets outside touchable, so the popup is informed of touches outside its
        // window.
        setOutsideTouchable(true);
        setFocusable(false);
        // 刷新状态
        this.update();
        initView();
    }

    public HomeNoticePopupWindow(Context context, View vPopupWindow, OnItemClick click) {
        this.mContext = context;
        this.vPopupWindow = vPopupWindow;
        this.mItemClick = click;
        setContentView(vPopupWindow);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);
        // 刷新状态
        this.update();
        initView();
    }

    private void initView() {
        tvCancel=vPopupWindow.findViewById(R.id.id_to_cancel);
        tvSure=vPopupWindow.findViewById(R.id.id_to_next);
        container = vPopupWindow.findViewById(R.id.id_container);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel always dismisses before notifying, so cancelClick runs with the popup
                // already closed; only OnItemClick receives cancel.
                dismissPopupWindow();
                if (mItemClick != null) {
                    mItemClick.cancelClick();
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss, so callers close the popup themselves; each
                // constructor sets at most one of these two callbacks.
                if(mSureClick!=null){
                    mSureClick.sureClick();
                }
                if (mItemClick != null) {
                    mItemClick.sureClick();
                }
            }
        });
    }

    /**
     * Confirm-only callback taken by the first constructor.
     */
    public interface OnSureClick{
        public abstract void sureClick();
    }

    /**
     * Two-button callback taken by the third constructor.
     */
    public interface OnItemClick {
        public abstract void cancelClick();
        public abstract void sureClick();
    }

    /*可根据需求设置数据*/
    public void setContent(String notice) {

    }

    /**
     * Calling this while shown closes the popup instead; the anchor view only supplies the window,
     * and Gravity.CENTER with offsets 0,0 centers it.
     */
    public void showPopupWindow(View view) {
        if(!this.isShowing()){
            // 显示位置
            this.showAtLocation(view, Gravity.CENTER,0,0);
        }else{
            this.dismiss();
        }

    }

    /**
     * Same toggle as showPopupWindow.
     */
    public void showPopupWindowCenter(View view) {
        if(!this.isShowing()){
            // 显示位置
            this.showAtLocation(view, Gravity.CENTER,0,0);
        }else{
            this.dismiss();
        }

    }

    /**
     * The isShowing guard makes repeated calls harmless.
     */
    public void dismissPopupWindow() {
        if (isShowing()) {
            dismiss();
        }
    }
    /**
     * Returns the view passed to the constructor.
     */
    public View getConentView() {
        return vPopupWindow;
    }
}
