/*
 * Looks up each required view of BDDetailActivity under a root view, casts it to its declared
 * widget type and stores it in the activity's fields. It also sends taps on five of those views to
 * the activity's single onClick handler through debouncing listeners. The constructors do all the
 * binding in one pass. unbind undoes it by nulling every activity field and detaching the
 * listeners, and it may run only once per binding. The five clickable views are also kept in this
 * object's own fields, so unbind can still reach them after the activity's fields are cleared.
 */
package com.renvolix.delivery.mvp.bd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BDDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private BDDetailActivity target;

    /**
     * Holds the view that got a listener in the constructor so unbind can remove it later. There
     * is one such field for each of the five clickable views.
     */
    private View ivPhoneClick;
    private View ivQrrPhoneClick;
    private View ivShrPhoneClick;
    private View tvCancelClick;
    private View tvConfirmClick;

    /**
     * Binds against the window's decor view, so every id below must be in the activity's content
     * hierarchy when this runs. A missing id makes the lookups below throw rather than return
     * null.
     */
    public BDDetailActivity_ViewBinding(BDDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BDDetailActivity_ViewBinding(final BDDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type. If a layout change drops or retypes one of these ids, the screen
        // fails at bind time instead of later with a null field.
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", QMUIRadiusImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Clickable views are first found as a plain View so the same instance can be cast into
        // the field and also given a listener. The description string names both the field and the
        // method, so a failure message shows which binding broke.
        View view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        ivPhoneClick = view;
        // DebouncingOnClickListener suppresses a click that lands before clicks are re-enabled
        // after the previous one, so a fast double tap reaches onClick once. The clicked view is
        // passed through unchanged, so onClick has to tell the five sources apart itself, for
        // example by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvBddh = Utils.findRequiredViewAsType(source, R.id.tv_bddh, "field 'tvBddh'", TextView.class);
        target.tvBdsj = Utils.findRequiredViewAsType(source, R.id.tv_bdsj, "field 'tvBdsj'", TextView.class);
        target.tvPslx = Utils.findRequiredViewAsType(source, R.id.tv_pslx, "field 'tvPslx'", TextView.class);
        target.tvBdsl = Utils.findRequiredViewAsType(source, R.id.tv_bdsl, "field 'tvBdsl'", TextView.class);
        target.tvCphm = Utils.findRequiredViewAsType(source, R.id.tv_cphm, "field 'tvCphm'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvHpsl = Utils.findRequiredViewAsType(source, R.id.tv_hpsl, "field 'tvHpsl'", TextView.class);
        target.tvZbdsl = Utils.findRequiredViewAsType(source, R.id.tv_zbdsl, "field 'tvZbdsl'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", LinearLayout.class);
        target.ivQrr = Utils.findRequiredViewAsType(source, R.id.iv_qrr, "field 'ivQrr'", QMUIRadiusImageView.class);
        target.tvQrr = Utils.findRequiredViewAsType(source, R.id.tv_qrr, "field 'tvQrr'", TextView.class);
        target.tvQrsj = Utils.findRequiredViewAsType(source, R.id.tv_qrsj, "field 'tvQrsj'", TextView.class);
        // Same find, cast, save and listen pattern as ivPhone. All five listeners in this
        // constructor call the same target.onClick.
        View view1 = Utils.findRequiredView(source, R.id.iv_qrr_phone, "field 'ivQrrPhone' and method 'onClick'");
        target.ivQrrPhone = Utils.castView(view1, R.id.iv_qrr_phone, "field 'ivQrrPhone'", ImageView.class);
        ivQrrPhoneClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llQrr = Utils.findRequiredViewAsType(source, R.id.ll_qrr, "field 'llQrr'", LinearLayout.class);
        target.ivShr = Utils.findRequiredViewAsType(source, R.id.iv_shr, "field 'ivShr'", QMUIRadiusImageView.class);
        target.tvShr = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'tvShr'", TextView.class);
        target.tvShsj = Utils.findRequiredViewAsType(source, R.id.tv_shsj, "field 'tvShsj'", TextView.class);
        target.tvShrq = Utils.findRequiredViewAsType(source, R.id.tv_shrq, "field 'tvShrq'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_shr_phone, "field 'ivShrPhone' and method 'onClick'");
        target.ivShrPhone = Utils.castView(view2, R.id.iv_shr_phone, "field 'ivShrPhone'", ImageView.class);
        ivShrPhoneClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llShr = Utils.findRequiredViewAsType(source, R.id.ll_shr, "field 'llShr'", LinearLayout.class);
        target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
        target.llYy = Utils.findRequiredViewAsType(source, R.id.ll_yy, "field 'llYy'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvTitleSh = Utils.findRequiredViewAsType(source, R.id.tv_title_sh, "field 'tvTitleSh'", TextView.class);
        // tvCancel and tvConfirm are wired like the phone icons, so both buttons also land in
        // target.onClick.
        View view3 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view3, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view4, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local before the check so it can be cleared first. A second
        // call then finds null and throws IllegalStateException instead of unbinding twice.
        BDDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to this layout's views. Any later use
        // of them fails fast with a NullPointerException instead of touching a detached view.
        target.ivState = null;
        target.tvState = null;
        target.llState = null;
        target.ivImg = null;
        target.tvName = null;
        target.ivPhone = null;
        target.tvBddh = null;
        target.tvBdsj = null;
        target.tvPslx = null;
        target.tvBdsl = null;
        target.tvCphm = null;
        target.recyclerView = null;
        target.tvHpsl = null;
        target.tvZbdsl = null;
        target.total = null;
        target.ivQrr = null;
        target.tvQrr = null;
        target.tvQrsj = null;
        target.ivQrrPhone = null;
        target.llQrr = null;
        target.ivShr = null;
        target.tvShr = null;
        target.tvShsj = null;
        target.tvShrq = null;
        target.ivShrPhone = null;
        target.llShr = null;
        target.tvYy = null;
        target.llYy = null;
        target.smartRefreshLayout = null;
        target.tvTitleSh = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.llBottom = null;

        // Listeners are removed through the saved views, not through the activity fields, which
        // are already null at this point. Removing them drops the anonymous listeners' hold on
        // target.
        ivPhoneClick.setOnClickListener(null);
        ivPhoneClick = null;
        ivQrrPhoneClick.setOnClickListener(null);
        ivQrrPhoneClick = null;
        ivShrPhoneClick.setOnClickListener(null);
        ivShrPhoneClick = null;
        tvCancelClick.setOnClickListener(null);
        tvCancelClick = null;
        tvConfirmClick.setOnClickListener(null);
        tvConfirmClick = null;
    }
}
