/*
 * Binds AccountInputNewPhoneActivity's phone box and get-code view, and routes taps on the
 * get-code view into target.onClick. unbind clears both fields and removes that listener. A
 * missing id or a wrong view type fails in the constructor.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class AccountInputNewPhoneActivity_ViewBinding implements Unbinder {
    private AccountInputNewPhoneActivity target;

    private View view7f0a1004;

    /**
     * Searches under the window's decor view, so binding has to follow setContentView.
     */
    public AccountInputNewPhoneActivity_ViewBinding(AccountInputNewPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountInputNewPhoneActivity_ViewBinding(final AccountInputNewPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.id_et_phone, "field 'mEtPhone'", EditText.class);
        // The get-code view is both a field and the click target.
        view = Utils.findRequiredView(source, R.id.id_get_sms, "field 'mBtGetSms' and method 'onClick'");
        target.mBtGetSms = Utils.castView(view, R.id.id_get_sms, "field 'mBtGetSms'", TextView.class);
        view7f0a1004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountInputNewPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The first unbind clears target, so a second call throws.
        this.target = null;

        target.mEtPhone = null;
        target.mBtGetSms = null;

        view7f0a1004.setOnClickListener(null);
        view7f0a1004 = null;
    }
}
