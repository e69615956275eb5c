/*
 * Connects the print preview screen's layout to the activity. The constructor stores seven views
 * in the activity's fields and sends five clickable views to its single onClick, and unbind undoes
 * both. Every lookup is required, so the layout must already be set and must contain each id, or
 * construction throws with the field's name. The *Listened fields keep the clicked views only so
 * that unbind can detach them, and unbind works once per binding.
 */
package com.renvolix.delivery.mvp.print;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class DeliveryPrintPreviewActivity_ViewBinding implements Unbinder {
  private DeliveryPrintPreviewActivity target;

  private View tvJyListened;

  private View tvXxListened;

  private View leftListened;

  private View printListened;

  private View skipListened;

  /**
   * Searches the whole window from its decor view, so this overload suits a binding made after
   * setContentView.
   */
  public DeliveryPrintPreviewActivity_ViewBinding(DeliveryPrintPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryPrintPreviewActivity_ViewBinding(final DeliveryPrintPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mLayoutSign = Utils.findRequiredViewAsType(source, R.id.id_layout_print, "field 'mLayoutSign'", LinearLayout.class);
    target.llSimple = Utils.findRequiredViewAsType(source, R.id.ll_simple, "field 'llSimple'", LinearLayout.class);
    // tv_jy is needed both as a field and as a click source, so it is found once as a View and
    // then cast, and one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_jy, "field 'tvJy' and method 'onClick'");
    target.tvJy = Utils.castView(view, R.id.tv_jy, "field 'tvJy'", TextView.class);
    tvJyListened = view;
    // Each listener forwards to the same target.onClick, which has to tell the views apart by id.
    // The debouncing base drops a tap that lands while an earlier tap is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xx, "field 'tvXx' and method 'onClick'");
    target.tvXx = Utils.castView(view, R.id.tv_xx, "field 'tvXx'", TextView.class);
    tvXxListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.showMoneySwitch = Utils.findRequiredViewAsType(source, R.id.id_show_money_switch, "field 'showMoneySwitch'", SwitchCompat.class);
    // The activity keeps no field for this view or the two after it, so the *Listened reference is
    // the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.id_tv_left, "method 'onClick'");
    leftListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_print, "method 'onClick'");
    printListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_skip, "method 'onClick'");
    skipListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first means a repeated unbind fails the null check instead of calling
    // setOnClickListener on references that are already null.
    DeliveryPrintPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLoadingView = null;
    target.mLayoutSign = null;
    target.llSimple = null;
    target.tvJy = null;
    target.tvXx = null;
    target.showMoneySwitch = null;

    // Removing each listener drops the anonymous class's hold on target, so the views no longer
    // keep the activity reachable.
    tvJyListened.setOnClickListener(null);
    tvJyListened = null;
    tvXxListened.setOnClickListener(null);
    tvXxListened = null;
    leftListened.setOnClickListener(null);
    leftListened = null;
    printListened.setOnClickListener(null);
    printListened = null;
    skipListened.setOnClickListener(null);
    skipListened = null;
  }
}
