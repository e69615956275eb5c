/*
 * Shows a full-screen dialog with two choices for a display mode, stored under the per-user key
 * "DISPLAY_MODE" plus Constant.CURRENT_USER_PHONE. The modes are numbered 0 and 1. The constructor
 * inflates pop_choose_displaymode, binds the views with ButterKnife and paints the stored mode.
 * The row texts stay as the layout defines them. A row tap repaints the selection, stores the
 * mode, notifies the listener if one was given, and dismisses. The close button only dismisses.
 */
package com.renvolix.delivery.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.config.Constant;

public class ChooseResDisplayModePop extends PopupWindow {
    private View vPopupWindow;
    private onCheckClick mOnCheckClick;
    @BindView(R.id.tv_letter_now)
    TextView tvLetterNow;
    @BindView(R.id.tv_letter)
    TextView tvLetter;
    @BindView(R.id.rl_letter)
    RelativeLayout rlLetter;
    @BindView(R.id.tv_self_now)
    TextView tvSelfNow;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.tv_self_sub)
    TextView tvSelfSub;
    @BindView(R.id.rl_self)
    RelativeLayout rlSelf;

    @Override
    public View getContentView() {
        return vPopupWindow;
    }

    public ChooseResDisplayModePop(Context mContext, onCheckClick onCheckClick) {
        vPopupWindow = LayoutInflater.from(mContext).inflate(R.layout.pop_choose_displaymode, null);
        // The views must be bound before initView, which paints them.
        ButterKnife.bind(this, vPopupWindow);
        this.mOnCheckClick = onCheckClick;
        setContentView(vPopupWindow);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //点击外部是否销毁
        setFocusable(true);
        //设置PopupWindow外部区域是否可触摸，默认为false，即禁止触摸；true：PopupWindow以外区域可触摸
        setOutsideTouchable(false);

        initView();
    }

    private void initView() {
        // The default 0 means a user with no saved choice sees the first row selected.
        setUI(SpUtil.getInt("DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 0));
    }

    /**
     * Here 1 selects the second row. Every other value, including 2, selects the first, and
     * exactly one "now" marker ends up visible.
     */
    private void setUI(int displayMode) {
        if (displayMode == 1) {
            rlSelf.setSelected(true);
            tvSelf.setSelected(true);
            tvSelfSub.setSelected(true);
            tvSelfNow.setVisibility(View.VISIBLE);

            rlLetter.setSelected(false);
            tvLetter.setSelected(false);
            tvLetterNow.setVisibility(View.GONE);
        } else {
            rlLetter.setSelected(true);
            tvLetter.setSelected(true);
            tvLetterNow.setVisibility(View.VISIBLE);

            rlSelf.setSelected(false);
            tvSelf.setSelected(false);
            tvSelfSub.setSelected(false);
            tvSelfNow.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles: shows the popup centred if it is hidden, and dismisses it if it is showing.
     * showPopupWindowCenter behaves the same.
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

    /**
     * Receives 0 for the first row and 1 for the second.
     */
    public interface onCheckClick {
        void onDisPlayMode(int displayMode);
    }

    @OnClick({R.id.rl_letter, R.id.rl_self, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_letter:
                setUI(0);
                // The write is outside the listener check, so the choice is stored even when no
                // listener was passed.
                SpUtil.put("DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 0);
                if (mOnCheckClick != null) {
                    mOnCheckClick.onDisPlayMode(0);
                }
                // Dismissal follows the callback and happens whether or not a listener exists.
                dismiss();
                break;
            case R.id.rl_self:
                setUI(1);
                SpUtil.put("DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1);
                if (mOnCheckClick != null) {
                    mOnCheckClick.onDisPlayMode(1);
                }
                dismiss();
                break;
        }
    }
}
