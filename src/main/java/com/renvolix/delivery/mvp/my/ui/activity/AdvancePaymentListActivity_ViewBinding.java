/*
 * Connects AdvancePaymentListActivity's pager and tab bar fields to the views with ids pager and
 * tabs, looked up under a given root or the window's decor view. unbind clears them again.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * 提前垫付：垫付订单列表页
 */
public class AdvancePaymentListActivity_ViewBinding implements Unbinder {
  private AdvancePaymentListActivity target;

  public AdvancePaymentListActivity_ViewBinding(AdvancePaymentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvancePaymentListActivity_ViewBinding(AdvancePaymentListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is of another type, and names the field in the
    // error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'",QMUIViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'",TabLayout.class);
  }

  @Override
  public void unbind() {
    AdvancePaymentListActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
