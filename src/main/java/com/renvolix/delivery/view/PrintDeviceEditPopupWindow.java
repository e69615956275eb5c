/*
 * Shows a full-screen popup for one print device with its name and an edit row. The constructor
 * stores the name, listener and parent view, inflates the layout and applies the window settings.
 * It then calls setPopupWindowOnClick, which sets the name label and wires the clicks. A tap on
 * the container dismisses the popup. A tap on the edit row calls onEditClick and leaves the popup
 * open. Both show methods toggle the window, dismissing it when it is already showing.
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

public class PrintDeviceEditPopupWindow extends PopupWindow {

    private View vPopupWindow;
    private Context mContext;
    private LinearLayout mLayout;
    private onItemClick mOnItemClick;
    private TextView mName;
    private RelativeLayout mEditLayout;
    private RelativeLayout mDeleteLayout;
    private String deviceName;
    private View parentView;

    public View getConentView() {
        return vPopupWindow;
    }


    public PrintDeviceEditPopupWindow(Context context, String name, View view, onItemClick itemClick) {
        this.mContext = context;
        this.mOnItemClick = itemClick;
        this.parentView = view;
        // deviceName must be assigned before setPopupWindowOnClick runs, because that method reads
        // it for the label.
        this.deviceName = name;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //引入窗口配置文件
        vPopupWindow = inflater.inflate(R.layout.layout_print_device_edit_dialog, null, false);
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
        setPopupWindowOnClick();
    }


    private void setPopupWindowOnClick() {
        mLayout = vPopupWindow.findViewById(R.id.container);
        mName = vPopupWindow.findViewById(R.id.id_name);
        // String concatenation shows a null name as the text "null".
        mName.setText("设备名称：" + deviceName);
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the container that no child consumes closes the popup.
                dismiss();
            }
        });
        mEditLayout = vPopupWindow.findViewById(R.id.id_layout_edit);
        mDeleteLayout = vPopupWindow.findViewById(R.id.id_layout_delete);
        mEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mOnItemClick must be non-null; the listener decides whether to close the popup.
                mOnItemClick.onEditClick();
            }
        });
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
     * Listener passed at construction for the device row actions.
     */
    public interface onItemClick {
        void onEditClick();

        void onDeleteClick();
    }
}
