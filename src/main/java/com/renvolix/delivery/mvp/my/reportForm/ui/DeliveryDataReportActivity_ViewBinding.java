/*
 * Connects DeliveryDataReportActivity's view fields to views found by id under a root view, and
 * sends clicks on the date text to the activity's onClick. The one-argument constructor uses the
 * activity window's decor view as that root. Every lookup is required: a missing id or a view of
 * the wrong type makes Utils throw an exception with the field description as its message. unbind
 * clears every field and the click listener, and it can succeed only once per binding.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class DeliveryDataReportActivity_ViewBinding implements Unbinder {
    private DeliveryDataReportActivity target;

    /**
     * Holds the clickable date view so unbind can detach its listener after the activity's field
     * has been set to null.
     */
    private View view7f090561;

    @UiThread
    public DeliveryDataReportActivity_ViewBinding(DeliveryDataReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryDataReportActivity_ViewBinding(final DeliveryDataReportActivity target, View source) {
        this.target = target;

        target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'mLeftRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click binding, so the error description names
        // both.
        View view = Utils.findRequiredView(source, R.id.id_tv_select_date, "field 'mTvSelectDate' and method 'onClick'");
        target.mTvSelectDate = Utils.castView(view, R.id.id_tv_select_date, "field 'mTvSelectDate'", TextView.class);
        view7f090561 = view;
        // The debouncing listener drops clicks that follow a previous click too closely, so a
        // quick double tap does not open the date picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number1, "field 'mTvNumber1'", TextView.class);
        target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number2, "field 'mTvNumber2'", TextView.class);
        target.mTvNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number3, "field 'mTvNumber3'", TextView.class);
        target.mTvNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number4, "field 'mTvNumber4'", TextView.class);
        target.mTvNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number5, "field 'mTvNumber5'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryDataReportActivity target = this.target;
        // A second unbind throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftRecyclerView = null;
        target.mRecyclerView = null;
        target.mTvSelectDate = null;
        target.mTvNumber1 = null;
        target.mTvNumber2 = null;
        target.mTvNumber3 = null;
        target.mTvNumber4 = null;
        target.mTvNumber5 = null;
        target.mRefreshLayout = null;
        target.mLoadingView = null;

        // Removing the listener drops the view's reference to the anonymous class, which holds the
        // activity.
        view7f090561.setOnClickListener(null);
        view7f090561 = null;
    }
}
