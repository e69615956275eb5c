/*
 * Attaches the four @BindView fields of TotalInOrderFragment to views found under a root view, and
 * detaches them later. The constructor looks up each id with findRequiredViewAsType, so a missing
 * view or one of another type raises an error at bind time. unbind nulls those fields and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.recovery.ui.fragment.subfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class TotalInOrderFragment_ViewBinding implements Unbinder {
    private TotalInOrderFragment target;

    public TotalInOrderFragment_ViewBinding(TotalInOrderFragment target, View source) {
        this.target = target;

        // The quoted field name only labels the error raised when a lookup does not succeed.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mListView'", ListView.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.id_layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    }

    @Override
    public void unbind() {
        TotalInOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mListView = null;
        target.mLayoutBottom = null;
        target.mLoadingView = null;
    }
}
