/*
 * Binds UpdateTablewareNumActivity's views to its fields and routes six clickable views to its
 * onClick(View). Three of them (id_to_last, id_to_next, date_picker_box) are both stored in
 * activity fields and listened to. Three more (id_tv_bind_rest, id_tv_right1, tv_iknow) only get a
 * listener. Each clicked view is remembered in a private field so unbind can remove its listener
 * after clearing the 20 activity fields. A binder can be unbound once; the second call throws.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class UpdateTablewareNumActivity_ViewBinding implements Unbinder {
  private UpdateTablewareNumActivity target;

  /**
   * Kept only for unbind; the six view fields line up with the six listeners set in the
   * constructor.
   */
  private View viewIdToLast;

  private View viewIdToNext;

  private View viewIdTvBindRest;

  private View viewIdTvRight1;

  private View viewDatePickerBox;

  private View viewTvIknow;

  /**
   * Searches the decor view, so the activity's content view must be set before this runs.
   */
  public UpdateTablewareNumActivity_ViewBinding(UpdateTablewareNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong widget class throws IllegalStateException,
   * naming the field or method from the description string.
   */
  public UpdateTablewareNumActivity_ViewBinding(final UpdateTablewareNumActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_to_last, "field 'mLast' and method 'onClick'");
    target.mLast = Utils.castView(view, R.id.id_to_last, "field 'mLast'", TextView.class);
    viewIdToLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_to_next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.id_to_next, "field 'mNext'", TextView.class);
    viewIdToNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'mRootView'", View.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mTipRestBind = Utils.findRequiredViewAsType(source, R.id.id_layout_rest_help, "field 'mTipRestBind'", RelativeLayout.class);
    target.idTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'idTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecycleView'", RecyclerView.class);
    // Both switches on this screen are androidx SwitchCompat; a platform Switch in the layout
    // fails the type check.
    target.mSignState = Utils.findRequiredViewAsType(source, R.id.id_sign_state, "field 'mSignState'", SwitchCompat.class);
    target.mSpSignState = Utils.findRequiredViewAsType(source, R.id.id_tv_sp_sign, "field 'mSpSignState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_picker_box, "field 'mDatePickerBox' and method 'onClick'");
    // Cast to plain View, so the picker box may be any layout type; only its click matters.
    target.mDatePickerBox = Utils.castView(view, R.id.date_picker_box, "field 'mDatePickerBox'", View.class);
    viewDatePickerBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectedDate = Utils.findRequiredViewAsType(source, R.id.selected_date, "field 'mSelectedDate'", TextView.class);
    target.scPz = Utils.findRequiredViewAsType(source, R.id.sc_pz, "field 'scPz'", SwitchCompat.class);
    target.tvFlagPz = Utils.findRequiredViewAsType(source, R.id.tv_flag_pz, "field 'tvFlagPz'", TextView.class);
    // view1 and view2 are plain View fields with no listener.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.etTotalDc = Utils.findRequiredViewAsType(source, R.id.et_total_dc, "field 'etTotalDc'", EditText.class);
    target.tvTotalDc = Utils.findRequiredViewAsType(source, R.id.tv_total_dc, "field 'tvTotalDc'", TextView.class);
    target.llDc = Utils.findRequiredViewAsType(source, R.id.ll_dc, "field 'llDc'", LinearLayout.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    // No activity field needs this view, so it is found untyped and only given the listener.
    view = Utils.findRequiredView(source, R.id.id_tv_bind_rest, "method 'onClick'");
    viewIdTvBindRest = view;
    // As with the other listeners, a click that arrives while another debounced click is still
    // pending in the same main-loop pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    viewIdTvRight1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_iknow, "method 'onClick'");
    viewTvIknow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order matters here. target is nulled first so a repeat call throws before touching anything.
   * The fields are cleared next, then the listeners.
   */
  @Override
  public void unbind() {
    UpdateTablewareNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLast = null;
    target.mNext = null;
    target.mRootView = null;
    target.mLoadingView = null;
    target.mTipRestBind = null;
    target.idTitle = null;
    target.etRemark = null;
    target.mRecycleView = null;
    target.mSignState = null;
    target.mSpSignState = null;
    target.mDatePickerBox = null;
    target.mSelectedDate = null;
    target.scPz = null;
    target.tvFlagPz = null;
    target.view1 = null;
    target.view2 = null;
    target.etTotalDc = null;
    target.tvTotalDc = null;
    target.llDc = null;
    target.llTips = null;

    // Setting the listener to null stops the view from holding the activity through the anonymous
    // listener.
    viewIdToLast.setOnClickListener(null);
    viewIdToLast = null;
    viewIdToNext.setOnClickListener(null);
    viewIdToNext = null;
    viewIdTvBindRest.setOnClickListener(null);
    viewIdTvBindRest = null;
    viewIdTvRight1.setOnClickListener(null);
    viewIdTvRight1 = null;
    viewDatePickerBox.setOnClickListener(null);
    viewDatePickerBox = null;
    viewTvIknow.setOnClickListener(null);
    viewTvIknow = null;
  }
}
