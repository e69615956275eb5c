/*
 * Binds MallOrderListActivity's view pager and tab layout to its layout. unbind clears both fields
 * and sets target to null, so calling it a second time throws.
 */
package com.renvolix.delivery.mvp.my.mall.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MallOrderListActivity_ViewBinding implements Unbinder {
  private MallOrderListActivity target;

  public MallOrderListActivity_ViewBinding(MallOrderListActivity target) {
    // Searches the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderListActivity_ViewBinding(MallOrderListActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MallOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
