/*
 * Connects LoginSmsActivity's fields and click handler to views in its layout. The constructor
 * finds each view by id, casts it to the field's type and assigns it. For the six clickable ids it
 * attaches a DebouncingOnClickListener that forwards to the activity's onClick, where the id picks
 * the action. Those six views are also kept in the view7f fields so unbind can detach their
 * listeners, and unbind clears every field and listener and can run only once.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.SlowScrollView;

public class LoginSmsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is what makes a second unbind throw.
     */
    private LoginSmsActivity target;

    /**
     * Holds the id_tv_pwd_login view so unbind can remove its listener; the next five fields do
     * the same for the other clickable views.
     */
    private View view7f090537;
    private View view7f090256;
    private View view7f0904d9;
    private View view7f0905cf;
    private View view7f0905d3;
    private View view7f09035d;

    public LoginSmsActivity_ViewBinding(LoginSmsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginSmsActivity_ViewBinding(final LoginSmsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the message names the
        // field and method that need it. The field and the click handler share this one lookup.
        view = Utils.findRequiredView(source, R.id.id_tv_pwd_login, "field 'mTvPwdLogin' and method 'onClick'");
        target.mTvPwdLogin = Utils.castView(view, R.id.id_tv_pwd_login, "field 'mTvPwdLogin'", TextView.class);
        view7f090537 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has moved
        // past the previous one, so a quick double tap does not, for example, run sendSmsByPhone
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLayoutIssue = Utils.findRequiredViewAsType(source, R.id.id_layout_issue, "field 'mLayoutIssue'", RelativeLayout.class);
        target.mRbIssue = Utils.findRequiredViewAsType(source, R.id.id_rb_issue, "field 'mRbIssue'", RadioButton.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.id_et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_get_sms, "field 'mBtGetSms' and method 'onClick'");
        target.mBtGetSms = Utils.castView(view, R.id.id_get_sms, "field 'mBtGetSms'", TextView.class);
        view7f090256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mTvPhone'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.id_layout, "field 'mRootView'", SlowScrollView.class);
        target.mOutView = Utils.findRequiredViewAsType(source, R.id.id_layout_out, "field 'mOutView'", LinearLayout.class);
        target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.id_notice_complete, "field 'mTvComplete'", TextView.class);
        target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.id_layout_top, "field 'mLayoutTop'", RelativeLayout.class);
        target.mNotice1 = Utils.findRequiredViewAsType(source, R.id.id_hello, "field 'mNotice1'", TextView.class);
        // Plain View fields need no cast, so these use findRequiredView directly.
        target.mEndDivider = Utils.findRequiredView(source, R.id.id_end_divider, "field 'mEndDivider'");
        target.mEditView1 = Utils.findRequiredView(source, R.id.id_edit_text1, "field 'mEditView1'");
        // This view has a click handler but no field, so it is stored only for unbind.
        view = Utils.findRequiredView(source, R.id.id_tv_left, "method 'onClick'");
        view7f0904d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_issue, "method 'onClick'");
        view7f0905cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_private_issue, "method 'onClick'");
        view7f0905d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_ll_issue, "method 'onClick'");
        view7f09035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginSmsActivity target = this.target;
        // Guards against a second unbind, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPwdLogin = null;
        target.mLayoutIssue = null;
        target.mRbIssue = null;
        target.mEtPhone = null;
        target.mBtGetSms = null;
        target.mTvPhone = null;
        target.mRootView = null;
        target.mOutView = null;
        target.mTvComplete = null;
        target.mLayoutTop = null;
        target.mNotice1 = null;
        target.mEndDivider = null;
        target.mEditView1 = null;

        // Detaching the listeners drops the references from these views back to the binding and
        // the activity.
        view7f090537.setOnClickListener(null);
        view7f090537 = null;
        view7f090256.setOnClickListener(null);
        view7f090256 = null;
        view7f0904d9.setOnClickListener(null);
        view7f0904d9 = null;
        view7f0905cf.setOnClickListener(null);
        view7f0905cf = null;
        view7f0905d3.setOnClickListener(null);
        view7f0905d3 = null;
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
    }
}
