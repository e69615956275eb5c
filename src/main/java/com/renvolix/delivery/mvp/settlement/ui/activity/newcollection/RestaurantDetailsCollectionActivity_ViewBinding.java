/*
 * Connects the activity's layout to its fields and click handler. The constructor looks up the
 * pager and tab views by id, failing if either is missing or has the wrong type. It also routes
 * clicks on id_tv_right1 to onViewClicked, and unbind undoes all of this.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class RestaurantDetailsCollectionActivity_ViewBinding implements Unbinder {
  private RestaurantDetailsCollectionActivity target;

  private View rightView;

  public RestaurantDetailsCollectionActivity_ViewBinding(RestaurantDetailsCollectionActivity target) {
    // Searches the window's decor view, so it must run after setContentView or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RestaurantDetailsCollectionActivity_ViewBinding(
      final RestaurantDetailsCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener.
    rightView = view;
    // This listener drops repeat clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantDetailsCollectionActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
