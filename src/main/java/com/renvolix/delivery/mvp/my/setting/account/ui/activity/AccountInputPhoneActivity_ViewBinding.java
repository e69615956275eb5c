/*
 * Binds AccountInputPhoneActivity's views when constructed and releases them in unbind. It finds
 * the phone text and the SMS button under the given root, stores them in the activity's fields,
 * and sends button clicks through a debouncing listener to the activity's onClick. The button is
 * also kept here so unbind can detach its listener.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class AccountInputPhoneActivity_ViewBinding implements Unbinder {
    private AccountInputPhoneActivity target;

    private View view7f0a1003;

    public AccountInputPhoneActivity_ViewBinding(AccountInputPhoneActivity target) {
        // Uses the window's decor view as the root, so the activity must already have its content
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AccountInputPhoneActivity_ViewBinding(final AccountInputPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mTvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_get_sms, "field 'mBtGetSms' and method 'onClick'");
        target.mBtGetSms = Utils.castView(view, R.id.id_get_sms, "field 'mBtGetSms'", TextView.class);
        view7f0a1003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountInputPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhone = null;
        target.mBtGetSms = null;

        // The listener is cleared before the field is dropped, so the button keeps no reference to
        // the activity.
        view7f0a1003.setOnClickListener(null);
        view7f0a1003 = null;
    }
}
