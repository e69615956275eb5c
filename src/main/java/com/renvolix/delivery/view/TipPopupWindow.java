package com.renvolix.delivery.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvolix.delivery.R;

/**
 * A full-screen tip with a title, a text and a confirm button, shown in the centre over the
 * calling screen. Confirming closes it and then runs the OnSureClick, when one is set.
 */
public class TipPopupWindow extends PopupWindow {

    private final Context mContext;
    /**
     * The view the popup is shown over.
     */
    private final View mParentView;
    private final TextView mTitle;
    private final TextView mContent;
    private OnSureClick mSureClick;

    /**
     * @param parentLayout the caller's layout; the popup is shown over the caller's window, and
     *                     this layout only stands in when the context is not an activity
     */
    public TipPopupWindow(Context context, int parentLayout) {
        mContext = context;
        if (context instanceof Activity) {
            // showAtLocation needs a view attached to a window, and the decor view of the activity
            // is one.
            mParentView = ((Activity) context).getWindow().getDecorView();
        } else {
            mParentView = LayoutInflater.from(context).inflate(parentLayout, null);
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_tip_popup_window, null, false);
        mTitle = popupView.findViewById(R.id.id_title);
        mContent = popupView.findViewById(R.id.id_content);
        popupView.findViewById(R.id.id_sure).setOnClickListener(v -> {
            // Dismisses before the callback, so isShowing is already false and the callback can
            // show the tip again.
            dismiss();
            if (mSureClick != null) {
                mSureClick.sureClick();
            }
        });

        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup fills the screen and outside touches do not close it, so only the confirm
        // button dismisses it by touch.
        setOutsideTouchable(false);
        setFocusable(true);
    }

    /**
     * May be called while shown, and the texts change in place.
     */
    public void setTips(String title, String content) {
        mTitle.setText(title);
        mContent.setText(content);
    }

    public void setSureClick(OnSureClick sureClick) {
        mSureClick = sureClick;
    }

    public void showPopupWindowCenter() {
        // A call while already shown does nothing, so the tip never stacks.
        if (mContext != null && !isShowing()) {
            showAtLocation(mParentView, Gravity.CENTER, 0, 0);
        }
    }

    public interface OnSureClick {
        void sureClick();
    }
}
