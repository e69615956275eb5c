/*
 * Binds a MonthFragment to its root view the same way the day variant binds its fragment, with one
 * time row instead of two. It fills twelve fields and attaches debouncing click handlers to four
 * views, all forwarding to the fragment's onClick. unbind clears the fields, then uses its own
 * copies of the four click views to remove their listeners. unbind must follow construction and
 * may run only once.
 */
package com.renvolix.delivery.mvp.my.statement.ui.datepicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.date.DatePickerView;

public class MonthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards.
   */
  private MonthFragment target;

  /**
   * These four View fields hold only the views that get listeners, the set unbind has to detach.
   */
  private View mCancleView;

  private View mSelectView;

  private View mTimeCheckLayoutView;

  private View mTimeView;

  /**
   * Every id must resolve in source to a view of the declared class. Otherwise ButterKnife throws
   * IllegalStateException during construction, leaving the fragment partly bound.
   */
  public MonthFragment_ViewBinding(final MonthFragment target, View source) {
    this.target = target;

    View view;
    target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", DatePickerView.class);
    target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", DatePickerView.class);
    target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", DatePickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    mCancleView = view;
    // target is final so this anonymous listener can call it; that capture is also why unbind must
    // remove the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onClick'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    mSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // day_text is looked up but gets no click handler, so it needs no private copy.
    target.day_text = Utils.findRequiredViewAsType(source, R.id.day_text, "field 'day_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_ll_time, "field 'timeCheckLayout' and method 'onClick'");
    target.timeCheckLayout = Utils.castView(view, R.id.id_ll_time, "field 'timeCheckLayout'", LinearLayout.class);
    mTimeCheckLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timeRb = Utils.findRequiredViewAsType(source, R.id.id_rb_time, "field 'timeRb'", RadioButton.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_time, "field 'mTimeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_select_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.id_select_time, "field 'mTvTime'", TextView.class);
    mTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDividerView = Utils.findRequiredView(source, R.id.id_view_divider, "field 'mDividerView'");
    // mShadowView stays a plain View because its field asks for no narrower type.
    target.mShadowView = Utils.findRequiredView(source, R.id.id_layout_shadow, "field 'mShadowView'");
  }

  @Override
  public void unbind() {
    MonthFragment target = this.target;
    // A repeated unbind throws here instead of hitting null view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.year_pv = null;
    target.month_pv = null;
    target.day_pv = null;
    target.tv_cancle = null;
    target.tv_select = null;
    target.day_text = null;
    target.timeCheckLayout = null;
    target.timeRb = null;
    target.mTimeLayout = null;
    target.mTvTime = null;
    target.mDividerView = null;
    target.mShadowView = null;

    // The private copies are the only remaining route to these views, since the fragment's fields
    // were nulled above.
    mCancleView.setOnClickListener(null);
    mCancleView = null;
    mSelectView.setOnClickListener(null);
    mSelectView = null;
    mTimeCheckLayoutView.setOnClickListener(null);
    mTimeCheckLayoutView = null;
    mTimeView.setOnClickListener(null);
    mTimeView = null;
  }
}
