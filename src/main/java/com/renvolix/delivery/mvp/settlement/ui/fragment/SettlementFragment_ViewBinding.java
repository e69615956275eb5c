/*
 * Looks up SettlementFragment's tab strip and pager fields in an inflated view and routes taps on
 * the search icon to its onClick; unbind undoes both and may run only once.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class SettlementFragment_ViewBinding implements Unbinder {
  private SettlementFragment target;

  private View viewSearch;

  public SettlementFragment_ViewBinding(final SettlementFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    // The search icon gets no field; viewSearch keeps it only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.id_img_search, "method 'onClick'");
    viewSearch = view;
    // A debounced listener ignores a tap that comes before clicks have been re-enabled after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementFragment target = this.target;
    // Because this.target is cleared before anything else, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
