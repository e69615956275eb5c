/*
 * Fills AllFilterDialogFragment's view fields from the inflated dialog layout and sends taps on
 * seven views to the dialog's single onClick, which has to tell them apart by the view it
 * receives. Five of those seven views are also fields, and two (id_sure, id_cancel) only get
 * listeners. The constructor must run on the fully inflated layout before the dialog reads any
 * field. unbind nulls every field and detaches the seven listeners; after that the fields read
 * null.
 */
package com.renvolix.delivery.popupwindow.filter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

/**
 * Binds the filter dialog's fields and its click handlers; every view is required, so a layout
 * without one of these ids fails at bind time.
 */
public class AllFilterDialogFragment_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; null once unbind has run, which is how a repeated unbind is detected.
   */
  private AllFilterDialogFragment target;

  /**
   * Each of these seven fields holds a view that was given a click listener, kept only so unbind
   * can detach that listener again; all are set in the constructor and nulled in unbind.
   */
  private View view7f0a01c4;

  private View view7f0a01c5;

  private View view7f0a01c3;

  private View view7f0a06c3;

  private View view7f0a06c7;

  private View view7f0a0142;

  private View view7f0a0140;

  public AllFilterDialogFragment_ViewBinding(final AllFilterDialogFragment target, View source) {
    this.target = target;

    View view;
    // The string argument only labels the error thrown when the id is missing from the layout or
    // the view has another type.
    target.id_container = Utils.findRequiredViewAsType(source, R.id.id_container, "field 'id_container'", RelativeLayout.class);
    target.etResName = Utils.findRequiredViewAsType(source, R.id.et_res_name, "field 'etResName'", EditText.class);
    // The date texts are both fields and click targets, so each is looked up once, cast for the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.id_tv_start_date, "field 'mStartDate' and method 'onClick'");
    // castView checks that the view already found is a TextView and fails with an error naming
    // mStartDate if it is not, rather than returning null.
    target.mStartDate = Utils.castView(view, R.id.id_tv_start_date, "field 'mStartDate'", TextView.class);
    view7f0a01c4 = view;
    // The listener captures the constructor's target parameter, not the field, so it still reaches
    // the dialog after unbind nulls this.target; only removing the listener stops it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_end_date, "field 'mEndDate' and method 'onClick'");
    target.mEndDate = Utils.castView(view, R.id.id_tv_end_date, "field 'mEndDate'", TextView.class);
    view7f0a01c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_create_date, "field 'mFastDate' and method 'onClick'");
    target.mFastDate = Utils.castView(view, R.id.id_tv_create_date, "field 'mFastDate'", TextView.class);
    view7f0a01c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llResName = Utils.findRequiredViewAsType(source, R.id.ll_res_name, "field 'llResName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fast_psdate, "field 'tvFastPsdate' and method 'onClick'");
    target.tvFastPsdate = Utils.castView(view, R.id.tv_fast_psdate, "field 'tvFastPsdate'", TextView.class);
    view7f0a06c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two ids are bound as EditText while tvSendStartDate and tvSendEndDate below are plain
    // TextView, so the layout must use matching widget types or binding fails.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", EditText.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", EditText.class);
    target.llPstime = Utils.findRequiredViewAsType(source, R.id.ll_pstime, "field 'llPstime'", LinearLayout.class);
    target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_fastdate, "field 'tvSendFastdate' and method 'onClick'");
    target.tvSendFastdate = Utils.castView(view, R.id.tv_send_fastdate, "field 'tvSendFastdate'", TextView.class);
    view7f0a06c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSendStartDate = Utils.findRequiredViewAsType(source, R.id.tv_send_start_date, "field 'tvSendStartDate'", TextView.class);
    target.tvSendEndDate = Utils.findRequiredViewAsType(source, R.id.tv_send_end_date, "field 'tvSendEndDate'", TextView.class);
    // Every view from here on must exist as well; a missing one aborts the constructor with the
    // fields above already assigned.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // id_sure and id_cancel only get click handlers, with no field.
    view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
    view7f0a0142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    view7f0a0140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllFilterDialogFragment target = this.target;
    // Without this check a second call would fail later, on the listener views that the first call
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the dialog's view fields read null, so any of its code running after unbind
    // must not touch them.
    target.id_container = null;
    target.etResName = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mFastDate = null;
    target.llTime = null;
    target.recyclerView = null;
    target.llResName = null;
    target.tvFastPsdate = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llPstime = null;
    target.llSendTime = null;
    target.tvSendFastdate = null;
    target.tvSendStartDate = null;
    target.tvSendEndDate = null;
    target.tvTime = null;

    // Listeners are cleared so the views stop holding references to the dialog.
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a01c5.setOnClickListener(null);
    view7f0a01c5 = null;
    view7f0a01c3.setOnClickListener(null);
    view7f0a01c3 = null;
    view7f0a06c3.setOnClickListener(null);
    view7f0a06c3 = null;
    view7f0a06c7.setOnClickListener(null);
    view7f0a06c7 = null;
    view7f0a0142.setOnClickListener(null);
    view7f0a0142 = null;
    view7f0a0140.setOnClickListener(null);
    view7f0a0140 = null;
  }
}
