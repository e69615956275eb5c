/*
 * Binds AccountUpdatePhoneActivity's phone text and connects its three clickable rows to the
 * activity's single onClick. Each row gets its own debouncing listener, and onClick tells the rows
 * apart by view id. Each row is kept in its own field so unbind can remove all three listeners
 * after nulling the text field.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class AccountUpdatePhoneActivity_ViewBinding implements Unbinder {
    private AccountUpdatePhoneActivity target;

    private View view7f0a1000;
    private View view7f0a1001;
    private View view7f0a1002;

    public AccountUpdatePhoneActivity_ViewBinding(AccountUpdatePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountUpdatePhoneActivity_ViewBinding(final AccountUpdatePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mTvPhone'", TextView.class);
        // The row has no field in the activity, only a click method, so it is stored here alone.
        view = Utils.findRequiredView(source, R.id.id_layout_update_phone, "method 'onClick'");
        view7f0a1000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_layout_update_pwd, "method 'onClick'");
        view7f0a1001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_layout_cancel_account, "method 'onClick'");
        view7f0a1002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountUpdatePhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhone = null;

        // Each of the three rows is detached and dropped in turn, so none keeps a reference to the
        // activity.
        view7f0a1000.setOnClickListener(null);
        view7f0a1000 = null;
        view7f0a1001.setOnClickListener(null);
        view7f0a1001 = null;
        view7f0a1002.setOnClickListener(null);
        view7f0a1002 = null;
    }
}
