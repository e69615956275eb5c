/*
 * Connects the report activity to its layout. It finds the content text view and nine clickable
 * views in a root view, then gives each clickable view a debouncing listener that forwards to the
 * activity's onClick. The views are kept as fields so unbind can detach the listeners later.
 * unbind works once: it clears the target, the bound field and every listener.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DataReportActivity_ViewBinding implements Unbinder {
  private DataReportActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131297667;

  private View view2131297669;

  private View view2131297423;

  private View view2131297596;

  private View view2131297455;

  private View view2131297460;

  private View view2131297612;

  private View view2131297613;

  private View view2131298680;

  /**
   * The window's decor view serves as the search root, so the activity's content view must already
   * be set when this constructor runs.
   */
  public DataReportActivity_ViewBinding(DataReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataReportActivity_ViewBinding(final DataReportActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is absent from source. Every id bound here must therefore exist
    // in the layout.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_tb_day, "method 'onClick'");
    view2131297667 = view;
    // A debouncing listener ignores a click that arrives before the main thread has reset its
    // enabled flag, so a double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_tb_month, "method 'onClick'");
    view2131297669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_chajian, "method 'onClick'");
    view2131297423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_received_summary, "method 'onClick'");
    view2131297596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_delivery_day, "method 'onClick'");
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_delivery_month, "method 'onClick'");
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_restaurant_day, "method 'onClick'");
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_restaurant_month, "method 'onClick'");
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rest_store, "method 'onClick'");
    view2131298680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * target is nulled before anything else, which makes a second call hit the exception below.
   * Clearing the field and the listeners drops this binding's references into the activity.
   */
  @Override
  public void unbind() {
    DataReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Each listener closes over target, so removing the listeners releases the activity from these
    // views.
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131297596.setOnClickListener(null);
    view2131297596 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
    view2131298680.setOnClickListener(null);
    view2131298680 = null;
  }
}
