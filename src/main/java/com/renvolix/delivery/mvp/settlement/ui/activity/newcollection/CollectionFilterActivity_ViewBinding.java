/*
 * ButterKnife binding for CollectionFilterActivity: it assigns four view fields and routes clicks
 * from six views to target.onClick, which switches on the view id. Each listener is a
 * DebouncingOnClickListener, which drops a rapid second tap, so a double tap on confirm does not
 * deliver two results. The constructor keeps every clickable view, so unbind can detach its
 * listener and then clear the activity's fields.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class CollectionFilterActivity_ViewBinding implements Unbinder {
  private CollectionFilterActivity target;

  /**
   * These are kept only so unbind can remove the listeners set on them.
   */
  private View mFastDateView;
  private View mStartDateView;
  private View mEndDateView;
  private View mContainerView;
  private View mResetView;
  private View mSureView;

  public CollectionFilterActivity_ViewBinding(CollectionFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionFilterActivity_ViewBinding(final CollectionFilterActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.id_tv_create_date, "field 'mFastDate' and method 'onClick'");
    target.mFastDate = Utils.castView(view, R.id.id_tv_create_date, "field 'mFastDate'", TextView.class);
    mFastDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_start_date, "field 'mStartDate' and method 'onClick'");
    target.mStartDate = Utils.castView(view, R.id.id_tv_start_date, "field 'mStartDate'", TextView.class);
    mStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_end_date, "field 'mEndDate' and method 'onClick'");
    target.mEndDate = Utils.castView(view, R.id.id_tv_end_date, "field 'mEndDate'", TextView.class);
    mEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name input is only bound as a field and gets no click listener.
    target.mResNameInput = Utils.findRequiredViewAsType(source, R.id.id_et_restaurant_name, "field 'mResNameInput'", EditText.class);
    // Container, reset and confirm are bound for clicks only and have no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.id_container, "method 'onClick'");
    mContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_reset, "method 'onClick'");
    mResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
    mSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionFilterActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFastDate = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mResNameInput = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    mFastDateView.setOnClickListener(null);
    mFastDateView = null;
    mStartDateView.setOnClickListener(null);
    mStartDateView = null;
    mEndDateView.setOnClickListener(null);
    mEndDateView = null;
    mContainerView.setOnClickListener(null);
    mContainerView = null;
    mResetView.setOnClickListener(null);
    mResetView = null;
    mSureView.setOnClickListener(null);
    mSureView = null;
  }
}
