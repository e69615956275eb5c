/*
 * Binds seven views of AccountCheckSmsActivity's layout to its fields and sends taps on the
 * get-code view to target.onClick. unbind nulls all seven fields and detaches that listener. Each
 * lookup fails if its id is absent or its view has another type, so the layout must hold every id
 * used here.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.PhoneCode;

public class AccountCheckSmsActivity_ViewBinding implements Unbinder {
    private AccountCheckSmsActivity target;

    private View view7f0a1007;

    /**
     * Searches under the window's decor view, so binding has to follow setContentView.
     */
    public AccountCheckSmsActivity_ViewBinding(AccountCheckSmsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountCheckSmsActivity_ViewBinding(final AccountCheckSmsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.id_old_phone, "field 'mTvPhone'", TextView.class);
        target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.id_phone_code, "field 'mPhoneCode'", PhoneCode.class);
        // mPhoneLine is looked up as a plain View, so any view type works for this id.
        target.mPhoneLine = Utils.findRequiredView(source, R.id.id_phone_line, "field 'mPhoneLine'");
        target.mLayoutSms = Utils.findRequiredViewAsType(source, R.id.id_layout_sms, "field 'mLayoutSms'", LinearLayout.class);
        // mTvPhoneTitle comes from id_tv_title. tvPhone and mTvPhone are two separate views with
        // two ids, tv_phone and id_old_phone.
        target.mTvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTvPhoneTitle'", TextView.class);
        // The get-code view is both a field and a click target, and it is the only view here with
        // a listener.
        view = Utils.findRequiredView(source, R.id.id_tv_get_sms, "field 'mTvGetSms' and method 'onClick'");
        target.mTvGetSms = Utils.castView(view, R.id.id_tv_get_sms, "field 'mTvGetSms'", TextView.class);
        view7f0a1007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountCheckSmsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The first unbind clears target, so a second call throws.
        this.target = null;

        target.mTvPhone = null;
        target.mPhoneCode = null;
        target.mPhoneLine = null;
        target.mLayoutSms = null;
        target.mTvPhoneTitle = null;
        target.mTvGetSms = null;
        target.tvPhone = null;

        // Removing the listener means the view no longer holds a reference to the activity.
        view7f0a1007.setOnClickListener(null);
        view7f0a1007 = null;
    }
}
