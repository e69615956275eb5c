/*
 * Connects RouteSelectRestActivity's list, loading view, check controls, count text and complete
 * button to views under a root view. Taps on four views all go to the activity's single onClick,
 * which tells them apart by id. Each clickable view is kept in a field so unbind can remove its
 * listener.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RouteSelectRestActivity_ViewBinding implements Unbinder {
    private RouteSelectRestActivity target;

    private View view7f0904a3;
    private View view7f09055a;
    private View view7f0904ae;
    private View view7f0902b7;

    public RouteSelectRestActivity_ViewBinding(RouteSelectRestActivity target) {
        // Roots the lookups at the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public RouteSelectRestActivity_ViewBinding(final RouteSelectRestActivity target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
        target.mCheckLeft = Utils.findRequiredViewAsType(source, R.id.id_check_left, "field 'mCheckLeft'", TextView.class);
        target.mCheckRight = Utils.findRequiredViewAsType(source, R.id.id_check_right, "field 'mCheckRight'", TextView.class);
        target.mNum = Utils.findRequiredViewAsType(source, R.id.id_check_num, "field 'mNum'", TextView.class);
        // The complete view is both a bound field and a click source, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.id_tv_complete, "field 'mRightTv' and method 'onClick'");
        target.mRightTv = Utils.castView(view, R.id.id_tv_complete, "field 'mRightTv'", TextView.class);
        view7f0904a3 = view;
        // The debouncing listener ignores further taps until the current one has been handled, so
        // a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view and the next two have no field; they are looked up only to attach the click
        // handler and are remembered for unbind.
        view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
        view7f09055a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_tv_delete, "method 'onClick'");
        view7f0904ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_layout_check, "method 'onClick'");
        view7f0902b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RouteSelectRestActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mLoadingView = null;
        target.mCheckLeft = null;
        target.mCheckRight = null;
        target.mNum = null;
        target.mRightTv = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // handlers.
        view7f0904a3.setOnClickListener(null);
        view7f0904a3 = null;
        view7f09055a.setOnClickListener(null);
        view7f09055a = null;
        view7f0904ae.setOnClickListener(null);
        view7f0904ae = null;
        view7f0902b7.setOnClickListener(null);
        view7f0902b7 = null;
    }
}
