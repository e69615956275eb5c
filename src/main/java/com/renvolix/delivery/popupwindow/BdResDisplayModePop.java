/*
 * Shows a full-screen dialog with two choices for a display mode. The labels and the stored
 * preference depend on fromType. With 1, the dialog reads and writes the per-user key
 * "BDLIST_DISPLAY_MODE"; with any other value it uses "BD_DISPLAY_MODE". Both keys are suffixed
 * with Constant.CURRENT_USER_PHONE. The constructor inflates the layout, binds the views with
 * ButterKnife, and then initView sets the texts and paints the stored mode through setUI. Tapping
 * a row repaints the selection, stores the mode, reports it through onCheckClick and dismisses.
 * The close button only dismisses.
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

public class BdResDisplayModePop extends PopupWindow {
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
    /**
     * Selects both the row labels and the preference key. The constructor assigns it before
     * initView, which reads it.
     */
    private int fromType;

    @Override
    public View getContentView() {
        return vPopupWindow;
    }

    public BdResDisplayModePop(Context mContext, int fromType, onCheckClick onCheckClick) {
        vPopupWindow = LayoutInflater.from(mContext).inflate(R.layout.pop_choose_displaymode, null);
        // Binding must come before initView, because initView and setUI dereference the bound
        // views.
        ButterKnife.bind(this, vPopupWindow);
        this.mOnCheckClick = onCheckClick;
        this.fromType = fromType;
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

    /**
     * With fromType 1 the rows read as compact versus detailed display; otherwise they read as
     * alphabetical versus custom order. A user with nothing saved gets the default 1, which is the
     * first row.
     */
    private void initView() {
        if (fromType == 1) {
            tvLetter.setText("简约版展示");
            tvSelf.setText("详细版展示");
            tvSelfSub.setText("展示门店及对应货品信息");
            setUI(SpUtil.getInt("BDLIST_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1));
        } else {
            tvLetter.setText("按门店首字母排序");
            tvSelf.setText("按餐自定义顺序排序");
            tvSelfSub.setText("注：顺序可在 我的-路线-排序 中调整");
            setUI(SpUtil.getInt("BD_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1));
        }
    }

    /**
     * Only 2 selects the second row. A 1, 0 or any other stored value selects the first. The two
     * rows always end in opposite states, and exactly one "now" marker is visible.
     */
    private void setUI(int displayMode) {
        if (displayMode == 2) {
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
     * Toggles: shows the popup centred in parent's window if it is hidden, and dismisses it if it
     * is showing. showPopupWindowCenter behaves identically.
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
     * Receives the chosen mode: 1 for the first row and 2 for the second.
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
                setUI(1);
                // The preference is written only inside this check. A pop built without a listener
                // repaints its rows but stores nothing, so the next pop opens on the previously
                // saved mode.
                if (mOnCheckClick != null) {
                    if (fromType == 1)
                        SpUtil.put("BDLIST_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1);
                    else
                        SpUtil.put("BD_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1);
                    // The listener runs after the value has been stored.
                    mOnCheckClick.onDisPlayMode(1);
                }
                // Dismissal happens whether or not a listener was set.
                dismiss();
                break;
            case R.id.rl_self:
                setUI(2);
                if (mOnCheckClick != null) {
                    if (fromType == 1)
                        SpUtil.put("BDLIST_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 2);
                    else
                        SpUtil.put("BD_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 2);
                    mOnCheckClick.onDisPlayMode(2);
                }
                dismiss();
                break;
        }
    }
}
