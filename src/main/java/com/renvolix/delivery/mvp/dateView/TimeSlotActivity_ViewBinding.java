/*
 * Binds the views of the TimeSlotActivity layout to the activity's fields and sends clicks on six
 * of them to the activity's single onClick method. The constructor looks up each view by id. It
 * keeps its own reference to every clickable view. unbind later uses those references to detach
 * the listeners and then nulls the activity's fields. A binding can be unbound only once.
 */
package com.renvolix.delivery.mvp.dateView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.date.DatePickerView;

public class TimeSlotActivity_ViewBinding implements Unbinder {
  private TimeSlotActivity target;

  /**
   * Clickable views are held here as well as on the activity, because the container and
   * custom-time layout have no activity field, yet unbind must still detach their listeners.
   */
  private View cancleView;

  private View selectView;

  private View selectTimeView;

  private View selectTime1View;

  private View containerView;

  private View customTimeView;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set before this constructor runs.
   */
  public TimeSlotActivity_ViewBinding(TimeSlotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeSlotActivity_ViewBinding(final TimeSlotActivity target, View source) {
    this.target = target;

    View view;
    // Every findRequired call throws if the id is absent from source or the view has the wrong
    // type; the quoted string only names the field or method in that error.
    target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", DatePickerView.class);
    target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", DatePickerView.class);
    target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", DatePickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancleView = view;
    // DebouncingOnClickListener drops a click that comes right after one it already handled, so a
    // quick double tap reaches onClick once. All six listeners pass the clicked view, so onClick
    // has to tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onClick'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.day_text = Utils.findRequiredViewAsType(source, R.id.day_text, "field 'day_text'", TextView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_time, "field 'mTimeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_select_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.id_select_time, "field 'mTvTime'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDividerView = Utils.findRequiredView(source, R.id.id_view_divider, "field 'mDividerView'");
    view = Utils.findRequiredView(source, R.id.id_select_time1, "field 'mTvTime1' and method 'onClick'");
    target.mTvTime1 = Utils.castView(view, R.id.id_select_time1, "field 'mTvTime1'", TextView.class);
    selectTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDividerView1 = Utils.findRequiredView(source, R.id.id_view_divider1, "field 'mDividerView1'");
    target.mShadowView = Utils.findRequiredView(source, R.id.id_layout_shadow, "field 'mShadowView'");
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.id_layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mTvCustomTime = Utils.findRequiredViewAsType(source, R.id.id_check_custom_time, "field 'mTvCustomTime'", TextView.class);
    // The container has no activity field; it is looked up only so a click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.id_container, "method 'onClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_layout_custom_time, "method 'onClick'");
    customTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so that the check and the clearing act on one reference; a second
    // unbind finds null and throws.
    TimeSlotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.year_pv = null;
    target.month_pv = null;
    target.day_pv = null;
    target.tv_cancle = null;
    target.tv_select = null;
    target.day_text = null;
    target.mTimeLayout = null;
    target.mTvTime = null;
    target.mDividerView = null;
    target.mTvTime1 = null;
    target.mDividerView1 = null;
    target.mShadowView = null;
    target.mLayoutBottom = null;
    target.mTvCustomTime = null;

    // Removing each listener drops the anonymous object that captured the activity, so views that
    // outlive this binding no longer reach it.
    cancleView.setOnClickListener(null);
    cancleView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    selectTime1View.setOnClickListener(null);
    selectTime1View = null;
    containerView.setOnClickListener(null);
    containerView = null;
    customTimeView.setOnClickListener(null);
    customTimeView = null;
  }
}
