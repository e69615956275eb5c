/*
 * Connects StoreManagementActivity's fields to views and sends clicks on four views to its
 * onClick. The one-argument constructor searches the window's decor view, so the layout must be
 * set first. Each lookup throws with the quoted field name if a view is missing or has the wrong
 * type. unbind nulls every bound field, detaches all four listeners, and can be called only once.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class StoreManagementActivity_ViewBinding implements Unbinder {
  private StoreManagementActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View llPdrqView;

  private View llPdmdView;

  private View tvSureView;

  private View idTvRight1View;

  public StoreManagementActivity_ViewBinding(StoreManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreManagementActivity_ViewBinding(final StoreManagementActivity target, View source) {
    this.target = target;

    View view;
    target.tvPdrq = Utils.findRequiredViewAsType(source, R.id.tv_pdrq, "field 'tvPdrq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pdrq, "field 'llPdrq' and method 'onClick'");
    target.llPdrq = Utils.castView(view, R.id.ll_pdrq, "field 'llPdrq'", LinearLayout.class);
    llPdrqView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPdmd = Utils.findRequiredViewAsType(source, R.id.tv_pdmd, "field 'tvPdmd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pdmd, "field 'llPdmd' and method 'onClick'");
    target.llPdmd = Utils.castView(view, R.id.ll_pdmd, "field 'llPdmd'", LinearLayout.class);
    llPdmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJbr = Utils.findRequiredViewAsType(source, R.id.tv_jbr, "field 'tvJbr'", TextView.class);
    target.tvScsyQzdy = Utils.findRequiredViewAsType(source, R.id.tv_scsy_qzdy, "field 'tvScsyQzdy'", TextView.class);
    target.scQzdy = Utils.findRequiredViewAsType(source, R.id.sc_qzdy, "field 'scQzdy'", SwitchCompat.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvYcl = Utils.findRequiredViewAsType(source, R.id.tv_ycl, "field 'tvYcl'", TextView.class);
    target.tvPdl = Utils.findRequiredViewAsType(source, R.id.tv_pdl, "field 'tvPdl'", TextView.class);
    target.tvYkl = Utils.findRequiredViewAsType(source, R.id.tv_ykl, "field 'tvYkl'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDc = Utils.findRequiredViewAsType(source, R.id.ll_dc, "field 'llDc'", LinearLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.tvDcYcl = Utils.findRequiredViewAsType(source, R.id.tv_dc_ycl, "field 'tvDcYcl'", TextView.class);
    target.etDcPdl = Utils.findRequiredViewAsType(source, R.id.et_dc_pdl, "field 'etDcPdl'", EditText.class);
    target.tvDcYkl = Utils.findRequiredViewAsType(source, R.id.tv_dc_ykl, "field 'tvDcYkl'", TextView.class);
    // This view gets a listener but no field, and onClick opens the history list for it.
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    idTvRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreManagementActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPdrq = null;
    target.llPdrq = null;
    target.tvPdmd = null;
    target.llPdmd = null;
    target.tvJbr = null;
    target.tvScsyQzdy = null;
    target.scQzdy = null;
    target.recyclerView = null;
    target.tvYcl = null;
    target.tvPdl = null;
    target.tvYkl = null;
    target.etRemark = null;
    target.tvSure = null;
    target.llDc = null;
    target.llTotal = null;
    target.tvDcYcl = null;
    target.etDcPdl = null;
    target.tvDcYkl = null;

    // Detaching the listeners stops these views from keeping the activity reachable.
    llPdrqView.setOnClickListener(null);
    llPdrqView = null;
    llPdmdView.setOnClickListener(null);
    llPdmdView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    idTvRight1View.setOnClickListener(null);
    idTvRight1View = null;
  }
}
