/*
 * Shows a full-screen dialog for entering a whole number, bounded by an OutDeliveryShowEntity. The
 * constructor inflates the layout and sets the window options, then setPopupWindowOnClick finds
 * the views and attaches a character counter, a cancel handler and a confirm handler. Confirm
 * parses the text and checks it inclusively against getMinNum and getMaxNum. Only on success does
 * it dismiss and pass the number to onSureClick. Out-of-range input shows a toast and leaves the
 * dialog open, while empty input dismisses without a callback.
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
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryShowEntity;
import com.renvolix.delivery.util.ToastUtils;

/**
 * 文件描述：弹框
 */
public class EditNumberPopupWindow extends PopupWindow {
    private View vPopupWindow;

    private Context mContext;
    private onItemClick mOnItemClick;//点击事件
    private TextView mTitle;//标题
    private EditText mEditText;
    private TextView mCancel;//取消
    private TextView mSure;//确定
    private TextView mNumber;//字数
    /**
     * The bounds are read from this entity at each confirm tap, not at construction.
     */
    private OutDeliveryShowEntity info;

    /**
     * Returns the inflated root. This is a separate method from PopupWindow's getContentView.
     */
    public View getConentView() {
        return vPopupWindow;
    }

    public EditNumberPopupWindow(Context mContext, OutDeliveryShowEntity _info, onItemClick _onItemClick) {
        this.mContext = mContext;
        mOnItemClick = _onItemClick;
        info = _info;
        //载入view
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent and attachToRoot false, the layout is inflated as a standalone root
        // that is not attached to any parent.
        vPopupWindow = inflater.inflate(R.layout.layout_out_edit_number_dialog,
                null, false);
        //添加到Popupwindow
        setContentView(vPopupWindow);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //始终显示软键盘
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //点击外部是否销毁
        setFocusable(true);
        //刷新
        update();

        //设置按钮点击事件
        setPopupWindowOnClick();
    }

    /**
     * Must run after inflation, since every lookup goes through vPopupWindow. The view fields stay
     * null until it runs.
     */
    private void setPopupWindowOnClick() {
        mTitle = vPopupWindow.findViewById(R.id.id_name);
        mEditText = vPopupWindow.findViewById(R.id.id_edit_text);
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
                // The counter shows the character count over 3, so "12" gives "2/3". It refreshes
                // only after an edit.
                temp = s.toString();
                if (!TextUtils.isEmpty(temp)) {
                    mNumber.setText(temp.length() + "/3");
                } else {
                    mNumber.setText("0/3");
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
                // With no listener, the confirm button does nothing at all, not even dismiss.
                if (mOnItemClick != null) {
                    String number = mEditText.getText().toString();
                    if (!TextUtils.isEmpty(number)) {
                        // Integer.valueOf throws NumberFormatException for text that is not a
                        // whole number in int range; that case is reported as exceeding the
                        // maximum.
                        int num;
                        try {
                            num = Integer.valueOf(number);
                        } catch (NumberFormatException e) {
                            ToastUtils.toastMessage(mContext, "不能大于" + info.getMaxNum());
                            return;
                        }
                        // Both bounds are inclusive. With min 1 and max 5, "0" shows the minimum
                        // toast, "7" shows the maximum toast, and "5" is accepted.
                        if (num < info.getMinNum()) {
                            ToastUtils.toastMessage(mContext, "不能少于" + info.getMinNum());
                        } else if (num > info.getMaxNum()) {
                            ToastUtils.toastMessage(mContext, "不能大于" + info.getMaxNum());
                        } else {
                            // Dismiss runs before the callback, so the dialog is already closed
                            // when onSureClick runs.
                            dismiss();
                            mOnItemClick.onSureClick(num);
                        }
                    } else {
                        // Empty text acts as cancel: the dialog closes with no range check and no
                        // callback.
                        dismiss();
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
         * Receives the parsed value, which lies within the entity's minimum and maximum.
         */
        void onSureClick(int number);
    }
}
