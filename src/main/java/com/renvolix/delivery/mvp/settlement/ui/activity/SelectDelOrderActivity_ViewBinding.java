/*
 * Connects SelectDelOrderActivity's annotated fields to views in its layout and routes clicks on
 * two views to the activity's single onClick. The select-all row is both a field and a click
 * target. The settlement view is only a click target and is kept only here, so unbind can detach
 * it. unbind nulls every field and removes both listeners.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class SelectDelOrderActivity_ViewBinding implements Unbinder {
  private SelectDelOrderActivity target;

  /**
   * Held alongside the activity field so unbind can remove the listener even after that field is
   * set to null.
   */
  private View mCheckLayoutView;
  private View mSettlementView;

  public SelectDelOrderActivity_ViewBinding(SelectDelOrderActivity target) {
    // Searches from the window's decor view, so every view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDelOrderActivity_ViewBinding(final SelectDelOrderActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with an exception naming the field or method when the id is
    // absent or has another type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_check, "field 'mLayoutCheck' and method 'onClick'");
    target.mLayoutCheck = Utils.castView(view, R.id.id_check, "field 'mLayoutCheck'", LinearLayout.class);
    mCheckLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so one tap toggles select-all only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCheckLeft = Utils.findRequiredViewAsType(source, R.id.id_check_left, "field 'mCheckLeft'", TextView.class);
    target.mCheckRight = Utils.findRequiredViewAsType(source, R.id.id_check_right, "field 'mCheckRight'", TextView.class);
    target.mDeliveryMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_delivery_money, "field 'mDeliveryMoney'", TextView.class);
    target.mBottomText = Utils.findRequiredViewAsType(source, R.id.id_to_next, "field 'mBottomText'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // This view has no field in the activity; it exists here only to deliver clicks to onClick,
    // which tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.id_layout_settlement, "method 'onClick'");
    mSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDelOrderActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLayoutCheck = null;
    target.mCheckLeft = null;
    target.mCheckRight = null;
    target.mDeliveryMoney = null;
    target.mBottomText = null;
    target.mLoadingView = null;

    // Both listeners are removed because the views could outlive the cleared activity reference.
    mCheckLayoutView.setOnClickListener(null);
    mCheckLayoutView = null;
    mSettlementView.setOnClickListener(null);
    mSettlementView = null;
  }
}
