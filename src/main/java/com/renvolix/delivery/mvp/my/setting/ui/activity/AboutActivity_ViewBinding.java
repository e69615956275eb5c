/*
 * Connects AboutActivity to its layout. The constructor looks up four TextViews by id and stores
 * them in the activity's fields, then attaches a click listener to each of four rows that forwards
 * to the activity's onClick. Each row view is kept in a field so unbind can detach its listener.
 * unbind may be called at most once, because target is cleared on the first call.
 */
package com.renvolix.delivery.mvp.my.setting.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View view7f0902c4;
    private View view7f09034c;
    private View view7f09034d;
    private View view7f0902c1;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With only the activity given, the window's decor view serves as the root for every id
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleVersion = Utils.findRequiredViewAsType(source, R.id.id_version, "field 'mTitleVersion'", TextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.id_info, "field 'mTvInfo'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.id_version_check_update, "field 'mTvVersion'", TextView.class);
        target.mIconVersion = Utils.findRequiredViewAsType(source, R.id.id_icon_check_update, "field 'mIconVersion'", TextView.class);
        // findRequiredView throws an error naming the method if the id is missing, so the layout
        // must contain all four rows.
        view = Utils.findRequiredView(source, R.id.id_layout_company, "method 'onClick'");
        view7f0902c4 = view;
        // DebouncingOnClickListener ignores a rapid repeat click, so a double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_layout_user_issue, "method 'onClick'");
        view7f09034c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_layout_user_private_issue, "method 'onClick'");
        view7f09034d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_layout_check_update, "method 'onClick'");
        view7f0902c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest of the work is what makes a repeated unbind hit the
        // exception above.
        this.target = null;

        target.mTitleVersion = null;
        target.mTvInfo = null;
        target.mTvVersion = null;
        target.mIconVersion = null;

        // Listeners are removed so the row views no longer hold a reference back to the activity.
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f09034c.setOnClickListener(null);
        view7f09034c = null;
        view7f09034d.setOnClickListener(null);
        view7f09034d = null;
        view7f0902c1.setOnClickListener(null);
        view7f0902c1 = null;
    }
}
