/*
 * Copies views out of a DayFragment's root view into the fragment's fields and routes clicks on
 * five of them to the fragment's onClick. The fragment's onClick must then tell the five apart by
 * view id. unbind reverses the work and is valid once per construction: it nulls the fragment's
 * fields, then detaches the listeners. It reaches the listeners through the private view fields,
 * because the fragment's copies are already null by then.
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

public class DayFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind reads a null value here as proof that it
   * already ran.
   */
  private DayFragment target;

  /**
   * The five View fields keep the click views a second time, independent of the fragment's fields,
   * so unbind can still reach them after nulling those.
   */
  private View mCancleView;

  private View mSelectView;

  private View mTimeCheckLayoutView;

  private View mTimeView;

  private View mTimeView1;

  /**
   * source must hold every id looked up below. A missing view, or one of another class, makes
   * ButterKnife throw IllegalStateException naming the field in the quoted description, so the
   * layout and these ids must change together.
   */
  public DayFragment_ViewBinding(final DayFragment target, View source) {
    this.target = target;

    View view;
    target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", DatePickerView.class);
    target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", DatePickerView.class);
    target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", DatePickerView.class);
    // A view that both fills a field and takes a click is found once, cast to the field's type,
    // remembered privately, and only then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    mCancleView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches onClick once.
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
    // The second time row repeats the first pattern with its own text view, divider and listener.
    view = Utils.findRequiredView(source, R.id.id_select_time1, "field 'mTvTime1' and method 'onClick'");
    target.mTvTime1 = Utils.castView(view, R.id.id_select_time1, "field 'mTvTime1'", TextView.class);
    mTimeView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDividerView1 = Utils.findRequiredView(source, R.id.id_view_divider1, "field 'mDividerView1'");
    target.mShadowView = Utils.findRequiredView(source, R.id.id_layout_shadow, "field 'mShadowView'");
  }

  @Override
  public void unbind() {
    // Taking a local copy and clearing the field before any other work makes a second unbind fail
    // fast instead of touching already-null state.
    DayFragment target = this.target;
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
    target.mTvTime1 = null;
    target.mDividerView1 = null;
    target.mShadowView = null;

    // Each anonymous listener captures the fragment, so removing them stops the views from keeping
    // it reachable.
    mCancleView.setOnClickListener(null);
    mCancleView = null;
    mSelectView.setOnClickListener(null);
    mSelectView = null;
    mTimeCheckLayoutView.setOnClickListener(null);
    mTimeCheckLayoutView = null;
    mTimeView.setOnClickListener(null);
    mTimeView = null;
    mTimeView1.setOnClickListener(null);
    mTimeView1 = null;
  }
}
