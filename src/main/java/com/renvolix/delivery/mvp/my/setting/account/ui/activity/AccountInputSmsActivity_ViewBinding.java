/*
 * Binds AccountInputSmsActivity's phone text and PhoneCode input from the given root into the
 * activity's fields, and nulls them again in unbind. No click listeners are set here.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.PhoneCode;

public class AccountInputSmsActivity_ViewBinding implements Unbinder {
    private AccountInputSmsActivity target;

    public AccountInputSmsActivity_ViewBinding(AccountInputSmsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountInputSmsActivity_ViewBinding(AccountInputSmsActivity target, View source) {
        this.target = target;

        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.id_phone_code, "field 'mPhoneCode'", PhoneCode.class);
    }

    @Override
    public void unbind() {
        AccountInputSmsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.mPhoneCode = null;
    }
}
