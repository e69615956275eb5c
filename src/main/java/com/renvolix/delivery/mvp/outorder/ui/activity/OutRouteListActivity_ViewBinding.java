/*
 * Binds the route list screen's views into an OutRouteListActivity and sends clicks on its next
 * and last buttons to the activity's onClick. The constructor fills the activity's recycler,
 * next-button and loading-view fields and attaches debouncing listeners. unbind clears those
 * fields and detaches the listeners, so it must come after construction and only once.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class OutRouteListActivity_ViewBinding implements Unbinder {
    private OutRouteListActivity target;

    private View view7f0904ea;
    private View view7f0904d5;

    /**
     * With no source view given, the lookups search the activity's whole window decor view.
     */
    public OutRouteListActivity_ViewBinding(OutRouteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutRouteListActivity_ViewBinding(final OutRouteListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.id_tv_next, "field 'mNext' and method 'onClick'");
        target.mNext = Utils.castView(view, R.id.id_tv_next, "field 'mNext'", TextView.class);
        // The button views are kept here so unbind can detach their listeners later.
        view7f0904ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
        // The last button is only clicked and is never stored on the activity, so it is looked up
        // without a cast.
        view = Utils.findRequiredView(source, R.id.id_tv_last, "method 'onClick'");
        view7f0904d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OutRouteListActivity target = this.target;
        // A second unbind call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mNext = null;
        target.mLoadingView = null;

        view7f0904ea.setOnClickListener(null);
        view7f0904ea = null;
        view7f0904d5.setOnClickListener(null);
        view7f0904d5 = null;
    }
}
