/*
 * Binds a TabTimeActivity: it looks up the pager and three clickable views, stores them in the
 * activity's fields, and routes each click to the activity's onClick through a debouncing
 * listener. unbind clears those fields and removes the three listeners, using copies kept here.
 * The one-argument constructor searches the window's decor view, so the content view must be set
 * before binding.
 */
package com.renvolix.delivery.mvp.my.statement.ui.datepicker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class TabTimeActivity_ViewBinding implements Unbinder {
  private TabTimeActivity target;

  /**
   * These copies let unbind detach listeners after the activity's own fields have been nulled.
   */
  private View mMonthView;

  private View mDayView;

  private View mLayoutContainerView;

  /**
   * Delegates with the decor view as the root, so any id inside the activity's window can be
   * found.
   */
  public TabTimeActivity_ViewBinding(TabTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view class makes ButterKnife throw IllegalStateException here.
   */
  public TabTimeActivity_ViewBinding(final TabTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.id_tv_month, "field 'mTvMonth' and method 'onClick'");
    target.mTvMonth = Utils.castView(view, R.id.id_tv_month, "field 'mTvMonth'", TextView.class);
    mMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_day, "field 'mTvDay' and method 'onClick'");
    target.mTvDay = Utils.castView(view, R.id.id_tv_day, "field 'mTvDay'", TextView.class);
    mDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The container's listener leads to finish() in the activity's onClick, so a tap outside the
    // tabs closes the screen.
    view = Utils.findRequiredView(source, R.id.id_layout_container, "field 'mLayoutContainer' and method 'onClick'");
    target.mLayoutContainer = Utils.castView(view, R.id.id_layout_container, "field 'mLayoutContainer'", RelativeLayout.class);
    mLayoutContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TabTimeActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvMonth = null;
    target.mTvDay = null;
    target.mLayoutContainer = null;

    // Removing the listeners drops the anonymous instances that capture the activity.
    mMonthView.setOnClickListener(null);
    mMonthView = null;
    mDayView.setOnClickListener(null);
    mDayView = null;
    mLayoutContainerView.setOnClickListener(null);
    mLayoutContainerView = null;
  }
}
