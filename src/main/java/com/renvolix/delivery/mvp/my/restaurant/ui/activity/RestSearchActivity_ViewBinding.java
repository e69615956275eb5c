/*
 * Wires the search screen's views into a RestSearchActivity and later releases them. The
 * constructor finds the list, the search box, the cancel label and the loading view under a root
 * view and stores each in the activity. It also sends the cancel label's clicks to the activity's
 * onClick. unbind undoes each of these steps and works only once per binding.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RestSearchActivity_ViewBinding implements Unbinder {
    private RestSearchActivity target;
    private View view2131755252;

    public RestSearchActivity_ViewBinding(RestSearchActivity target) {
        // The window's decor view is the lookup root, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RestSearchActivity_ViewBinding(final RestSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mListView'", ListView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.id_search_view, "field 'mSearchView'", SearchView.class);
        view = Utils.findRequiredView(source, R.id.id_tv_cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(view, R.id.id_tv_cancel, "field 'mCancel'", TextView.class);
        view2131755252 = view;
        // The listener captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    }

    @Override
    public void unbind() {
        RestSearchActivity target = this.target;
        // target is cleared first, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mSearchView = null;
        target.mCancel = null;
        target.mLoadingView = null;

        view2131755252.setOnClickListener(null);
        view2131755252 = null;
    }
}
