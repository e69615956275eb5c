/*
 * Shows a full-screen popup for one group, labelled with its name, offering edit and delete rows.
 * Tapping the container closes the popup without a callback. Edit closes it and then calls
 * onEditClick. Delete first opens a QMUI confirmation dialog over the popup; only that dialog's
 * confirm action closes both windows and calls onDeleteClick. Unlike the rename popup, this window
 * is not focusable.
 */
package com.renvolix.delivery.popupwindow;

import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.group.entity.GroupEntity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * 编辑/删除选择路线
 */

public class GroupPopupWindow extends PopupWindow {

    private Context mContext;
    private View vPopupWindow;
    /**
     * The delete row checks this for null and does nothing without it; the edit row calls it
     * directly.
     */
    private onItemClick mOnItemClick;
    private GroupEntity restGroupEntity;
    private LinearLayout mLayout;
    private TextView mName;
    private RelativeLayout mEditLayout;
    private RelativeLayout mDeleteLayout;

    public View getConentView() {
        return vPopupWindow;
    }

    public GroupPopupWindow(Context context, GroupEntity entity, onItemClick mOnItemClick) {
        super();
        mContext = context;
        this.mOnItemClick = mOnItemClick;
        this.restGroupEntity = entity;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vPopupWindow = inflater.inflate(R.layout.layout_edit_group_dialog, null, false);
        setContentView(vPopupWindow);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        // Not focusable, so key and text input stay with the window underneath; with outside touch
        // off, the popup closes through its own container tap or its actions.
        setFocusable(false);
        update();

        setPopupWindowOnClick();
    }

    private void setPopupWindowOnClick() {
        // A tap on the container that its child rows do not consume dismisses the popup with no
        // callback.
        mLayout = (LinearLayout) vPopupWindow.findViewById(R.id.container);
        mName = (TextView) vPopupWindow.findViewById(R.id.id_name);
        // The label is a fixed prefix plus the group name; Java string concatenation turns a null
        // name into the text "null".
        mName.setText("配送路线：" + restGroupEntity.getGroupName());
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        mEditLayout = vPopupWindow.findViewById(R.id.id_layout_edit);
        mDeleteLayout = vPopupWindow.findViewById(R.id.id_layout_delete);
        mEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before onEditClick runs.
                dismiss();
                mOnItemClick.onEditClick();
            }
        });
        mDeleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, tapping delete does nothing, not even the confirmation dialog.
                if (mOnItemClick != null) {
                    // The confirmation is a separate QMUI dialog; this popup stays visible beneath
                    // it until the user chooses.
                    new QMUIDialog.MessageDialogBuilder(mContext)
                            .setTitle("")
                            .setMessage("确定要删除" + restGroupEntity.getGroupName() + "吗？")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // Cancel closes only the dialog, leaving the popup open for
                                    // another choice.
                                    dialog.dismiss();
                                }
                            })
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // This unqualified dismiss() closes the enclosing PopupWindow,
                                    // while the dialog closes through its parameter; both are gone
                                    // before onDeleteClick runs.
                                    dismiss();
                                    dialog.dismiss();
                                    mOnItemClick.onDeleteClick();
                                }
                            }).create(R.style.QMUI_Dialog).show();
                }
            }
        });
    }


    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Toggle: a call while the popup is showing closes it instead.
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
        // Identical to showPopupWindow: centred, with no offset, toggling on repeat calls.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }


    /**
     * Neither method takes arguments; the caller already holds the group the popup was built for.
     */
    public interface onItemClick {
        void onEditClick();

        void onDeleteClick();
    }
}
