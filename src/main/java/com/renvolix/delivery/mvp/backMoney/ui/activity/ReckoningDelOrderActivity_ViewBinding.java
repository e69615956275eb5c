/*
 * Connects a ReckoningDelOrderActivity to its layout. The constructor finds each required view in
 * the source tree and stores it in the activity's fields. Clicks on the radio icon, the radio text
 * and the confirm button all go to the activity's single onClick, each through a debouncing
 * listener. unbind must come after construction and only once: it nulls the activity fields,
 * detaches the three listeners and drops the held views, and a second call throws
 * IllegalStateException.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

/**
 * <p>配送单界面的视图绑定</p>
 */
public class ReckoningDelOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so null means the bindings have already been released.
     */
    private ReckoningDelOrderActivity target;

    /**
     * These views are kept only so unbind can detach their listeners; the confirm button has no
     * field on the activity at all.
     */
    private View viewRadioSelectionIcon;
    private View viewRadioSelection;
    private View viewConfirmReckoning;

    public ReckoningDelOrderActivity_ViewBinding(ReckoningDelOrderActivity target) {
        // Binding against the decor view searches the whole window, so the content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ReckoningDelOrderActivity_ViewBinding(ReckoningDelOrderActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent; the quoted text only names the field in
        // that error message.
        target.mRootView = Utils.findRequiredView(source, R.id.page_container, "field 'mRootView'");
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
        target.mBottomContainer = Utils.findRequiredView(source, R.id.bottom_container, "field 'mBottomContainer'");
        target.mSummaryContainer = Utils.findRequiredView(source, R.id.summary_container, "field 'mSummaryContainer'");
        // The icon is looked up once as a plain View for the listener, then cast to ImageView for
        // the field; castView throws if the view has another type.
        viewRadioSelectionIcon = Utils.findRequiredView(source, R.id.radio_selection_icon, "field 'mSelectionRadioIcon' and method 'onClick'");
        target.mSelectionRadioIcon = Utils.castView(viewRadioSelectionIcon, R.id.radio_selection_icon, "field 'mSelectionRadioIcon'", ImageView.class);
        // A debouncing listener ignores a second rapid tap, so onClick runs once per burst of
        // taps.
        viewRadioSelectionIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The icon and the text both call the same onClick, so the activity must tell them apart
        // by v.getId().
        viewRadioSelection = Utils.findRequiredView(source, R.id.radio_selection, "field 'mSelectionRadioText' and method 'onClick'");
        target.mSelectionRadioText = Utils.castView(viewRadioSelection, R.id.radio_selection, "field 'mSelectionRadioText'", TextView.class);
        viewRadioSelection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSelectionCount = Utils.findRequiredViewAsType(source, R.id.selection_count, "field 'mSelectionCount'", TextView.class);
        target.mSummaryPrice = Utils.findRequiredViewAsType(source, R.id.summary_price, "field 'mSummaryPrice'", TextView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", UniversalLoadingView.class);
        // Only a listener is bound here; no activity field receives this button.
        viewConfirmReckoning = Utils.findRequiredView(source, R.id.button_confirm_reckoning, "method 'onClick'");
        viewConfirmReckoning.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReckoningDelOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any repeated call hits the guard above.
        this.target = null;

        target.mRootView = null;
        target.mRecycleView = null;
        target.mBottomContainer = null;
        target.mSummaryContainer = null;
        target.mSelectionRadioIcon = null;
        target.mSelectionRadioText = null;
        target.mSelectionCount = null;
        target.mSummaryPrice = null;
        target.mLoadingView = null;

        // Each listener is removed before its view is dropped, so the views no longer reference
        // the activity through the listener closures.
        viewRadioSelectionIcon.setOnClickListener(null);
        viewRadioSelectionIcon = null;
        viewRadioSelection.setOnClickListener(null);
        viewRadioSelection = null;
        viewConfirmReckoning.setOnClickListener(null);
        viewConfirmReckoning = null;
    }
}
