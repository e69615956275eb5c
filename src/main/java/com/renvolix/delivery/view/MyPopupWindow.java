/*
 * Shows a full-screen popup whose content is inflated from the layout_dialog layout and holds one
 * text view for a message. The constructor inflates the content, sizes the window to match the
 * parent in both directions, turns off outside touches and focus, and looks up the text view.
 * setText only works after the constructor has found that view. Both show methods toggle the
 * window: calling one while the popup is showing dismisses it.
 */
package com.renvolix.delivery.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvolix.delivery.R;

public class MyPopupWindow extends PopupWindow {

    private View vPopupWindow;
    private Context mContext;
    TextView tv;

    /**
     * Returns the inflated root so callers can reach other child views of the dialog layout.
     */
    public View getConentView() {
        return vPopupWindow;
    }


    public MyPopupWindow(Context mContext) {
        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //引入窗口配置文件
        vPopupWindow = inflater.inflate(R.layout.layout_dialog, null, false);
        setContentView(vPopupWindow);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Touches outside the window do not close it, and the window does not take input focus, so
        // callers close it through the show methods or dismiss.
        setOutsideTouchable(false);
        setFocusable(false);
        // 刷新状态
        update();
        setPopupWindowOnClick();
    }

    private void addBackground() {
        Activity activity = (Activity) mContext;
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().setAttributes(lp);
    }

    private void setPopupWindowOnClick() {
        // The layout must contain tv_load_dialog; otherwise tv stays null and setText throws.
        tv = vPopupWindow.findViewById(R.id.tv_load_dialog);
    }

    /**
     * Toggles the window: it shows centred on the parent's window when hidden and dismisses when
     * showing.
     */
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

    public void setText(String string) {
        tv.setText(string);
    }
}
