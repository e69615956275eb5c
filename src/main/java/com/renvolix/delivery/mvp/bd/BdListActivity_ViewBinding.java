/*
 * Connects BdListActivity's pager, tab layout and two header image buttons to views in its layout,
 * and points both buttons at its onClick. unbind clears all of these links.
 */
package com.renvolix.delivery.mvp.bd;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class BdListActivity_ViewBinding implements Unbinder {
  private BdListActivity target;

  private View view2131297625;

  private View view2131297626;

  public BdListActivity_ViewBinding(BdListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BdListActivity_ViewBinding(final BdListActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    // The same view is stored both in the activity field and in view2131297625, so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'id_tv_right' and method 'onClick'");
    target.id_tv_right = Utils.castView(view, R.id.id_tv_right, "field 'id_tv_right'", ImageView.class);
    view2131297625 = view;
    // The debouncing listener drops rapid repeat taps; onClick tells the two buttons apart by view
    // id, and each opens a different popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "field 'id_tv_right1' and method 'onClick'");
    target.id_tv_right1 = Utils.castView(view, R.id.id_tv_right1, "field 'id_tv_right1'", ImageView.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BdListActivity target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.id_tv_right = null;
    target.id_tv_right1 = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
  }
}
