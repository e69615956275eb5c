/*
 * Butter Knife binding for HomeActivity. The constructor looks up six views by id under a root
 * view, assigns them to the activity's fields, and wires two views to the activity's onClick
 * through debouncing listeners. It keeps the target and both clickable views so unbind() can clear
 * the fields and detach the listeners, and unbind works once only.
 */
package com.renvolix.delivery.mvp.home.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ViewPagerSlide;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View pressMoneyView;

  private View closeCompleteView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The window's decor view is the root, so the activity's content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, and the quoted text names the field in that error
    // message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPagerSlide.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bbl, "field 'mBottomBarLayout'", BottomBarLayout.class);
    target.mLayoutPressRest = Utils.findRequiredViewAsType(source, R.id.id_layout_ck, "field 'mLayoutPressRest'", RelativeLayout.class);
    target.mTvPressRest = Utils.findRequiredViewAsType(source, R.id.id_tv_no_ck_number, "field 'mTvPressRest'", TextView.class);
    target.mLayoutPressNotice = Utils.findRequiredViewAsType(source, R.id.id_layout_press_complete, "field 'mLayoutPressNotice'", QMUILinearLayout.class);
    target.mNoticeTvPressRest = Utils.findRequiredViewAsType(source, R.id.id_tv_press_rest, "field 'mNoticeTvPressRest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_press_money, "method 'onClick'");
    pressMoneyView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClick, and both views
    // hand over the tapped view so one onClick serves both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_close_complete_view, "method 'onClick'");
    closeCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is cleared first, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBottomBarLayout = null;
    target.mLayoutPressRest = null;
    target.mTvPressRest = null;
    target.mLayoutPressNotice = null;
    target.mNoticeTvPressRest = null;

    // Detaching the listeners drops the inner classes that hold the activity, so the views no
    // longer reference it.
    pressMoneyView.setOnClickListener(null);
    pressMoneyView = null;
    closeCompleteView.setOnClickListener(null);
    closeCompleteView = null;
  }
}
