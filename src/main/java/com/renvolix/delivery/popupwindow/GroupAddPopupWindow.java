/*
 * Shows a full-screen dialog asking for a route name, which it passes to onSureClick. The
 * constructor inflates the layout and sets the window so the keyboard can appear with it.
 * setPopupWindowOnClick then wires a character counter, a cancel handler and a confirm handler.
 * Confirm rejects empty text with a toast and keeps the dialog open. Any non-empty text closes the
 * dialog and is handed on unchanged.
 */
package com.renvolix.delivery.popupwindow;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ToastUtils;

/**
 * 文件描述：弹框
 */
public class GroupAddPopupWindow extends PopupWindow {
    private View vPopupWindow;

    private Context mContext;
    private onItemClick mOnItemClick;//点击事件
    private EditText mEditText;
    private TextView mCancel;//取消
    private TextView mSure;//确定
    private TextView mNumber;//字数

    public View getConentView() {
        return vPopupWindow;
    }

    public GroupAddPopupWindow(Context mContext, onItemClick _onItemClick) {
        this.mContext = mContext;
        mOnItemClick = _onItemClick;
        //载入view
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null parent with attachToRoot false yields a standalone root for setContentView.
        vPopupWindow = inflater.inflate(R.layout.layout_group_add_dialog,
                null, false);
        //添加到Popupwindow
        setContentView(vPopupWindow);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置顶部栏添加进来的输入框，不会遮挡住
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The window pans rather than resizes when the keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //刷新
        update();

        //设置按钮点击事件
        setPopupWindowOnClick();
    }

    /**
     * Must run after inflation, because every lookup goes through vPopupWindow. The view fields
     * are null before it runs.
     */
    private void setPopupWindowOnClick() {
        mEditText = vPopupWindow.findViewById(R.id.id_group_name);
        mCancel = vPopupWindow.findViewById(R.id.id_cancel);
        mSure = vPopupWindow.findViewById(R.id.id_sure);
        mNumber = vPopupWindow.findViewById(R.id.id_name_number);
        mEditText.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//变化后的文本

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the character count over 10, so "Route A" gives "7/10". It
                // only refreshes after an edit.
                temp = s.toString();
                if (!TextUtils.isEmpty(temp)) {
                    mNumber.setText(temp.length() + "/10");
                } else {
                    mNumber.setText("0/10");
                }
            }
        });
        //取消
        mCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        //确定
        mSure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Without a listener, the confirm button has no effect, not even closing the
                // dialog.
                if (mOnItemClick != null) {
                    String groupName = mEditText.getText().toString();
                    // isEmpty rejects only zero-length text. A name made only of spaces passes and
                    // is handed on as typed.
                    if (!TextUtils.isEmpty(groupName)) {
                        // Dismiss runs before the callback, so the dialog is closed by the time
                        // onSureClick runs.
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
     * Toggles: shows the popup centred if it is hidden, and dismisses it if it is showing.
     * showPopupWindowCenter is identical.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void showPopupWindowCenter(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    //点击事件
    public interface onItemClick {
        /**
         * Receives the name exactly as typed, which is never empty.
         */
        void onSureClick(String groupName);
    }
}
