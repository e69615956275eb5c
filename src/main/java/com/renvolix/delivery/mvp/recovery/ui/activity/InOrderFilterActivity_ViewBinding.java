/*
 * Connects InOrderFilterActivity to its layout. The constructor looks up each required view under
 * the source view, stores four widgets in the activity's fields, and routes clicks on six views to
 * the activity's onClick through debouncing listeners. Each clickable view is also kept in a field
 * here so that unbind can detach its listener. unbind works once: it clears the activity's fields
 * and the listeners, and a second call throws because target is already null.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class InOrderFilterActivity_ViewBinding implements Unbinder {
  private InOrderFilterActivity target;

  private View view2131297653;

  private View view2131297476;

  private View view2131297317;

  private View view2131296767;

  private View view2131297224;

  private View view2131297449;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required-view lookups throw.
   */
  public InOrderFilterActivity_ViewBinding(InOrderFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InOrderFilterActivity_ViewBinding(final InOrderFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.id_tv_create_date, "field 'mFastDate' and method 'onClick'");
    target.mFastDate = Utils.castView(view, R.id.id_tv_create_date, "field 'mFastDate'", TextView.class);
    view2131297653 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_start_date, "field 'mStartDate' and method 'onClick'");
    target.mStartDate = Utils.castView(view, R.id.id_tv_start_date, "field 'mStartDate'", TextView.class);
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_end_date, "field 'mEndDate' and method 'onClick'");
    target.mEndDate = Utils.castView(view, R.id.id_tv_end_date, "field 'mEndDate'", TextView.class);
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order input takes no clicks, so it gets no listener and no field of its own here.
    target.mOrderInput = Utils.findRequiredViewAsType(source, R.id.id_et_order_no, "field 'mOrderInput'", EditText.class);
    // The container, reset and confirm views are needed only for their clicks, so no activity
    // field is set for them.
    view = Utils.findRequiredView(source, R.id.id_container, "method 'onClick'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_reset, "method 'onClick'");
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
    view2131297449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InOrderFilterActivity target = this.target;
    // target also acts as the bound flag: it is nulled first, so a repeated unbind throws instead
    // of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFastDate = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mOrderInput = null;

    // Removing each listener drops its reference to the activity, so a view that is still held
    // elsewhere cannot keep the activity alive.
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;
  }
}
