/*
 * Wires RouteRestSearchActivity's list, search box, cancel text and empty-state text to views
 * found under a root view. Taps on the cancel view go through a debouncing listener to the
 * activity's onClick. unbind reverses both steps.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RouteRestSearchActivity_ViewBinding implements Unbinder {
    private RouteRestSearchActivity target;

    private View view7f09048c;

    public RouteRestSearchActivity_ViewBinding(RouteRestSearchActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RouteRestSearchActivity_ViewBinding(final RouteRestSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mListView'", ListView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.id_search_view, "field 'mSearchView'", SearchView.class);
        view = Utils.findRequiredView(source, R.id.id_tv_cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(view, R.id.id_tv_cancel, "field 'mCancel'", TextView.class);
        // Kept so unbind can later detach the click listener from this same view.
        view7f09048c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.id_empty_tv, "field 'mEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RouteRestSearchActivity target = this.target;
        // Clearing target first makes a second unbind call throw here instead of clearing the
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mSearchView = null;
        target.mCancel = null;
        target.mEmptyTv = null;

        view7f09048c.setOnClickListener(null);
        view7f09048c = null;
    }
}
