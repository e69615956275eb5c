/*
 * Binds AccountResetPwdActivity's password field and commit button when constructed. Commit clicks
 * go through a debouncing listener to the activity's onClick. The button is kept so unbind can
 * detach that listener after nulling the fields.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class AccountResetPwdActivity_ViewBinding implements Unbinder {
    private AccountResetPwdActivity target;

    private View view7f0a1005;

    public AccountResetPwdActivity_ViewBinding(AccountResetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountResetPwdActivity_ViewBinding(final AccountResetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.id_et_pwd, "field 'mEtPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_login, "field 'mBtCommit' and method 'onClick'");
        target.mBtCommit = Utils.castView(view, R.id.id_login, "field 'mBtCommit'", TextView.class);
        // Kept only so unbind can remove the click listener it sets just below.
        view7f0a1005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountResetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPwd = null;
        target.mBtCommit = null;

        // Detaching the listener drops the inner class's hold on the activity.
        view7f0a1005.setOnClickListener(null);
        view7f0a1005 = null;
    }
}
