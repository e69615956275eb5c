/*
 * Connects an AddTablewareNumActivity's fields to views found under a root view, and sends taps on
 * eight of those views to the activity's single onClick method. The constructor looks up each
 * required id, casts it to the field's declared type, and for each clickable view keeps it in a
 * private field and installs a DebouncingOnClickListener that forwards to target.onClick. unbind
 * undoes all of this: it nulls every view field on the activity, detaches the listeners through
 * the kept views, and clears target, so it can succeed only once per binding.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class AddTablewareNumActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null is the marker that bindings were already cleared, which unbind checks
   * before doing anything.
   */
  private AddTablewareNumActivity target;

  /**
   * Each of these view fields keeps a clickable view only so unbind can detach its listener; for
   * id_tv_right1, id_tv_bind_rest and tv_iknow the activity has no field, so these are the only
   * references to them.
   */
  private View view2131427615;

  private View view2131427616;

  private View view2131427637;

  private View view2131427430;

  private View view2131427621;

  private View view2131427622;

  private View view2131427730;

  private View view2131427731;

  /**
   * Searches from the window's decor view, so every required id must exist somewhere in the
   * activity's window content at bind time.
   */
  public AddTablewareNumActivity_ViewBinding(AddTablewareNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string names the field or method that needs the view, and appears in the
   * error raised when a required id is missing or has the wrong type, so binding fails fast
   * instead of leaving a field null.
   */
  public AddTablewareNumActivity_ViewBinding(final AddTablewareNumActivity target, View source) {
    this.target = target;

    // Reused as a temporary for every clickable view, so the same found view can be cast into the
    // activity field and also saved for unbind.
    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.page_container, "field 'mRootView'");
    target.idTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'idTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    view = Utils.findRequiredView(source, R.id.id_to_next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.id_to_next, "field 'mNext'", TextView.class);
    view2131427615 = view;
    // All listeners call the same onClick with the tapped view, so the activity must tell sources
    // apart by id; the debouncing listener suppresses repeated clicks in quick succession so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_to_last, "field 'mLast' and method 'onClick'");
    target.mLast = Utils.castView(view, R.id.id_to_last, "field 'mLast'", TextView.class);
    view2131427616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_picker_box, "field 'mDatePickerBox' and method 'onClick'");
    // Stored as a plain View, so no cast is needed unlike the other clickable fields.
    target.mDatePickerBox = view;
    view2131427637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectedDate = Utils.findRequiredViewAsType(source, R.id.selected_date, "field 'mSelectedDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clock, "field 'llClock' and method 'onClick'");
    target.llClock = Utils.castView(view, R.id.ll_clock, "field 'llClock'", LinearLayout.class);
    view2131427430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTipRestBind = Utils.findRequiredViewAsType(source, R.id.id_layout_rest_help, "field 'mTipRestBind'", RelativeLayout.class);
    target.mSignState = Utils.findRequiredViewAsType(source, R.id.id_sign_state, "field 'mSignState'", SwitchCompat.class);
    target.mSpSignState = Utils.findRequiredViewAsType(source, R.id.id_tv_sp_sign, "field 'mSpSignState'", TextView.class);
    target.scPz = Utils.findRequiredViewAsType(source, R.id.sc_pz, "field 'scPz'", SwitchCompat.class);
    target.tvFlagPz = Utils.findRequiredViewAsType(source, R.id.tv_flag_pz, "field 'tvFlagPz'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_cars, "field 'llCars' and method 'onClick'");
    target.llCars = Utils.castView(view, R.id.ll_cars, "field 'llCars'", LinearLayout.class);
    view2131427621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDc = Utils.findRequiredViewAsType(source, R.id.ll_dc, "field 'llDc'", LinearLayout.class);
    target.tvTotalDc = Utils.findRequiredViewAsType(source, R.id.tv_total_dc, "field 'tvTotalDc'", TextView.class);
    target.tvCars = Utils.findRequiredViewAsType(source, R.id.tv_cars, "field 'tvCars'", TextView.class);
    target.etTotalDc = Utils.findRequiredViewAsType(source, R.id.et_total_dc, "field 'etTotalDc'", EditText.class);
    // Bound only for its click; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    view2131427622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_bind_rest, "method 'onClick'");
    view2131427730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_iknow, "method 'onClick'");
    view2131427731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTablewareNumActivity target = this.target;
    // Makes unbind single-use: a second call throws instead of failing on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view hierarchy; code in the
    // activity that reads them after unbind will see null.
    target.mRootView = null;
    target.idTitle = null;
    target.mRecycleView = null;
    target.mLoadingView = null;
    target.mNext = null;
    target.mLast = null;
    target.mDatePickerBox = null;
    target.mSelectedDate = null;
    target.llClock = null;
    target.mTipRestBind = null;
    target.mSignState = null;
    target.mSpSignState = null;
    target.scPz = null;
    target.tvFlagPz = null;
    target.llTips = null;
    target.view1 = null;
    target.view2 = null;
    target.etRemark = null;
    target.llCars = null;
    target.llDc = null;
    target.tvTotalDc = null;
    target.tvCars = null;
    target.etTotalDc = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable after unbind.
    view2131427615.setOnClickListener(null);
    view2131427615 = null;
    view2131427616.setOnClickListener(null);
    view2131427616 = null;
    view2131427637.setOnClickListener(null);
    view2131427637 = null;
    view2131427430.setOnClickListener(null);
    view2131427430 = null;
    view2131427621.setOnClickListener(null);
    view2131427621 = null;
    view2131427622.setOnClickListener(null);
    view2131427622 = null;
    view2131427730.setOnClickListener(null);
    view2131427730 = null;
    view2131427731.setOnClickListener(null);
    view2131427731 = null;
  }
}
