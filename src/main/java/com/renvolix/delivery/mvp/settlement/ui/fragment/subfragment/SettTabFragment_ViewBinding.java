/*
 * Binds SettTabFragment's pager and two tab frames, and sends clicks on both frames to its onClick
 * through ButterKnife's debouncing listener, which drops a click that arrives before the previous
 * one has been handled. The frame views are kept in fields so unbind can detach their listeners.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class SettTabFragment_ViewBinding implements Unbinder {
  private SettTabFragment target;

  private View viewTabDay;

  private View viewTabUnday;

  public SettTabFragment_ViewBinding(final SettTabFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_day, "field 'mTabDay' and method 'onClick'");
    target.mTabDay = Utils.castView(view, R.id.tab_day, "field 'mTabDay'", FrameLayout.class);
    viewTabDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_unday, "field 'mTabUnday' and method 'onClick'");
    target.mTabUnday = Utils.castView(view, R.id.tab_unday, "field 'mTabUnday'", FrameLayout.class);
    viewTabUnday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabDay = null;
    target.mTabUnday = null;

    // Detaching the listeners stops the views from calling a fragment whose bindings are already
    // gone.
    viewTabDay.setOnClickListener(null);
    viewTabDay = null;
    viewTabUnday.setOnClickListener(null);
    viewTabUnday = null;
  }
}
