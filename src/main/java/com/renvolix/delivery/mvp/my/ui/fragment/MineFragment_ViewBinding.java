/*
 * Connects a MineFragment to its inflated layout. The constructor looks up six views into the
 * fragment's fields and gives nine buttons a click listener, each of which forwards to
 * target.onClick. The view fields keep those nine buttons so that unbind can detach their
 * listeners. unbind clears the fragment's view fields and its own references, and a second unbind
 * throws. Every button listed in onClick's annotation is wired here, and a layout missing any of
 * these IDs makes the constructor fail.
 */
package com.renvolix.delivery.mvp.my.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MineFragment target;

  private View view2131296435;

  private View view2131296937;

  private View view2131297038;

  private View view2131298248;

  private View view2131298277;

  private View view2131297798;

  private View view2131296611;

  private View view2131296485;

  private View view2131298323;

  /**
   * source is the inflated root that all views are searched under, so the layout must contain
   * every ID used below.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error raised when a required view is
    // missing.
    target.mRootView = Utils.findRequiredView(source, R.id.id_layout, "field 'mRootView'");
    target.mDeliveryPhoto = Utils.findRequiredViewAsType(source, R.id.id_user_photo, "field 'mDeliveryPhoto'", QMUIRadiusImageView.class);
    target.mDeliveryName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mDeliveryName'", TextView.class);
    target.mVipState = Utils.findRequiredViewAsType(source, R.id.user_vip_state, "field 'mVipState'", TextView.class);
    target.mRedDotComplain = Utils.findRequiredView(source, R.id.red_dot_complain, "field 'mRedDotComplain'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.change_company, "method 'onClick'");
    view2131296435 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which sends
    // the clicked view to onClick so it can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_layout_bill, "method 'onClick'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_layout_report, "method 'onClick'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.restaurant, "method 'onClick'");
    view2131298248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.route, "method 'onClick'");
    view2131298277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_rest, "method 'onClick'");
    view2131297798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complain, "method 'onClick'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    view2131298323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is read and cleared before any other work, so a repeated call fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the fragment holding no references to the layout's views after
    // unbind.
    target.mRootView = null;
    target.mDeliveryPhoto = null;
    target.mDeliveryName = null;
    target.mVipState = null;
    target.mRedDotComplain = null;
    target.recyclerView = null;

    // Each listener is removed before its view reference is dropped, so the buttons no longer call
    // back into the fragment.
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131298277.setOnClickListener(null);
    view2131298277 = null;
    view2131297798.setOnClickListener(null);
    view2131297798 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131298323.setOnClickListener(null);
    view2131298323 = null;
  }
}
