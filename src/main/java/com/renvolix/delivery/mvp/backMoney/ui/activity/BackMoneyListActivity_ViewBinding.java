/*
 * Finds BackMoneyListActivity's pager and tab layout, and routes clicks on id_tv_right1 to the
 * activity's onClick, which opens the search screen. The one-argument constructor searches the
 * window's decor view, so lookups cover the whole window rather than only the content layout.
 * unbind clears the fields and the listener, and it throws if called a second time.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class BackMoneyListActivity_ViewBinding implements Unbinder {
  private BackMoneyListActivity target;

  private View rightView;

  public BackMoneyListActivity_ViewBinding(BackMoneyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackMoneyListActivity_ViewBinding(final BackMoneyListActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    // A missing id_tv_right1 throws here, so the window must contain that view whenever this
    // activity is bound.
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BackMoneyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;

    // Clearing the listener stops the right-hand view from calling into the activity after unbind.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
