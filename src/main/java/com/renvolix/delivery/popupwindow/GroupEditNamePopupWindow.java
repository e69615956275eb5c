/*
 * Shows a full-screen popup with a text field for renaming a group, prefilled with the given
 * group's name. The constructor inflates the layout, sets the window flags, and then wires the
 * buttons. Cancel closes the popup. Confirm with a non-empty name closes it and passes the text to
 * the onItemClick callback. Confirm with an empty name only shows a toast and leaves the popup
 * open.
 */
package com.renvolix.delivery.popupwindow;

import android.app.ActionBar;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.group.entity.GroupEntity;
import com.renvolix.delivery.util.ToastUtils;

/**
 * 编辑路线名称
 */

public class GroupEditNamePopupWindow extends PopupWindow {

    private Context mContext;
    private View vPopupWindow;
    /**
     * Receiver of the confirmed name; when it is null, the confirm button does nothing at all, not
     * even the empty-name toast.
     */
    private onItemClick mOnItemClick;
    /**
     * Supplies the initial text of the edit field; it is read once, while the listeners are wired.
     */
    private GroupEntity restGroupEntity;
    private TextView name;
    private EditText mEditText;
    private TextView mCancel;
    private TextView mSure;

    public View getConentView() {
        return vPopupWindow;
    }

    public GroupEditNamePopupWindow(Context context, GroupEntity entity, onItemClick mOnItemClick) {
        super();
        mContext = context;
        this.mOnItemClick = mOnItemClick;
        this.restGroupEntity = entity;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent and attachToRoot false returns the layout root unattached,
        // so the PopupWindow can take it as its own content.
        vPopupWindow = inflater.inflate(R.layout.layout_group_add_dialog, null, false);
        setContentView(vPopupWindow);
        // The window fills the screen; with outside touch off, it closes through its own
        // buttons or the back key, and it takes focus so the name field can be edited.
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(true);
        update();

        // Must run after setContentView and after restGroupEntity is set, because it looks views
        // up inside vPopupWindow and reads the group name.
        setPopupWindowOnClick();
    }

    private void setPopupWindowOnClick() {
        name = (TextView) vPopupWindow.findViewById(R.id.id_name);
        mEditText = (EditText) vPopupWindow.findViewById(R.id.id_group_name);
        // TextUtils.isEmpty covers both null and "", so a missing name leaves the field at its
        // layout default instead of writing blank text.
        if (!TextUtils.isEmpty(restGroupEntity.getGroupName())) {
            mEditText.setText(restGroupEntity.getGroupName());
        }
        mCancel = (TextView) vPopupWindow.findViewById(R.id.id_cancel);
        mSure = (TextView) vPopupWindow.findViewById(R.id.id_sure);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against dismissing a popup that is not on screen.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // The text is not trimmed, so a name of only spaces passes the check; for
                    // example "  " has length 2 and is sent to the callback.
                    String groupName = mEditText.getText().toString();
                    if (!TextUtils.isEmpty(groupName)) {
                        // The popup closes before the callback runs, so the callback already sees
                        // it gone.
                        dismiss();
                        mOnItemClick.onSureClick(groupName);
                    } else {
                        ToastUtils.toastMessage(mContext, "请输入路线名称");
                    }
                }
            }
        });
    }


    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Works as a toggle: a call while the popup is up closes it instead of showing it a second
        // time.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindowCenter(View parent) {
        // Same centred toggle as showPopupWindow, with zero x and y offset.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }


    /**
     * Callback for the confirm button; onSureClick only ever receives a non-empty string.
     */
    public interface onItemClick {
        void onSureClick(String name);
    }
}
