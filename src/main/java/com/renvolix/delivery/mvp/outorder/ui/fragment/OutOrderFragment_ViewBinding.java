/*
 * Binds OutOrderFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to its field's type and routes five clickable views to the fragment's onClick.
 * unbind then clears the fields and click listeners and can succeed only once, because a second
 * call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.outorder.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class OutOrderFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the bindings as cleared.
   */
  private OutOrderFragment target;

  /**
   * The five view fields keep the click targets only so that unbind can detach their listeners.
   */
  private View view2131296508;

  private View view2131296425;

  private View view2131296428;

  private View view2131296427;

  private View view2131296426;

  public OutOrderFragment_ViewBinding(final OutOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.id_layout_order, "field 'mLayoutTop'", RelativeLayout.class);
    target.mLayoutTopSmall = Utils.findRequiredViewAsType(source, R.id.id_layout_order_small, "field 'mLayoutTopSmall'", RelativeLayout.class);
    // ll_msg is both a bound field and a click target, so it is looked up once, cast to
    // LinearLayout for llMsg, and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onClick'");
    target.llMsg = Utils.castView(view, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    view2131296508 = view;
    // Forwards the click to the fragment's onClick; the debouncing listener drops further clicks
    // that arrive before the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    // The four image buttons are only click targets and are not stored in the fragment; they share
    // onClick, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.id_img_fabu, "method 'onClick'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img_search, "method 'onClick'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img_fabu_small, "method 'onClick'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img_search_small, "method 'onClick'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutOrderFragment target = this.target;
    // Rejects a second unbind, because the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mLayoutTop = null;
    target.mLayoutTopSmall = null;
    target.llMsg = null;
    target.tvMsgNum = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // listener objects that capture it.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
