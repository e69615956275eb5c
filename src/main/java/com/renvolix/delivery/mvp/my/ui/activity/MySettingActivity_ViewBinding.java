/*
 * Connects four clickable rows of the settings screen to MySettingActivity. Three rows are found
 * by id, cast to RelativeLayout and stored in the activity's fields; the font row only gets a
 * listener. Every row sends its clicks through a DebouncingOnClickListener to the activity's
 * single onClick, which tells the rows apart by the view passed in. Each row view is also kept
 * here so that unbind can detach its listener, and unbind may run only once.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class MySettingActivity_ViewBinding implements Unbinder {
    private MySettingActivity target;

    private View view7f0902a0;
    private View view7f0902ec;
    private View view7f0902a2;
    private View view7f0902e0;

    /**
     * Uses the window's decor view as the lookup root, so the activity must already have called
     * setContentView or the required-view lookups fail.
     */
    public MySettingActivity_ViewBinding(MySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
        this.target = target;

        View view;
        // The description string only goes into the exception message that Butter Knife raises
        // when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.id_layout_about_us, "field 'mLayout_about_us' and method 'onClick'");
        target.mLayout_about_us = Utils.castView(view, R.id.id_layout_about_us, "field 'mLayout_about_us'", RelativeLayout.class);
        view7f0902a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_layout_login_out, "field 'mLayout_login_out' and method 'onClick'");
        target.mLayout_login_out = Utils.castView(view, R.id.id_layout_login_out, "field 'mLayout_login_out'", RelativeLayout.class);
        view7f0902ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_layout_account_info, "field 'id_layout_account_info' and method 'onClick'");
        target.id_layout_account_info = Utils.castView(view, R.id.id_layout_account_info, "field 'id_layout_account_info'", RelativeLayout.class);
        view7f0902a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The font row is wired for clicks only; the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.id_layout_font, "method 'onClick'");
        view7f0902e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MySettingActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout_about_us = null;
        target.mLayout_login_out = null;
        target.id_layout_account_info = null;

        // Removing each listener drops the anonymous listener's hold on the activity, so the views
        // no longer keep it reachable.
        view7f0902a0.setOnClickListener(null);
        view7f0902a0 = null;
        view7f0902ec.setOnClickListener(null);
        view7f0902ec = null;
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
    }
}
