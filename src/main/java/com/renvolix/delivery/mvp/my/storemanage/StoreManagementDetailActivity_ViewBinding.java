/*
 * ButterKnife binding for StoreManagementDetailActivity. The constructor looks up each bound view
 * in the given root, casts it to the field's type and stores it on the activity, and routes
 * tv_edit and tv_sign clicks to onClick. unbind reverses this by nulling the fields and detaching
 * both click listeners, and it can succeed only once.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class StoreManagementDetailActivity_ViewBinding implements Unbinder {
  private StoreManagementDetailActivity target;

  /**
   * editView and signView are kept so unbind can remove the listeners, which hold a reference to
   * the activity.
   */
  private View editView;

  private View signView;

  public StoreManagementDetailActivity_ViewBinding(StoreManagementDetailActivity target) {
    // With no explicit root, the activity's decor view is searched, which covers the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public StoreManagementDetailActivity_ViewBinding(final StoreManagementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.tvPdrq = Utils.findRequiredViewAsType(source, R.id.tv_pdrq, "field 'tvPdrq'", TextView.class);
    target.tvPdmd = Utils.findRequiredViewAsType(source, R.id.tv_pdmd, "field 'tvPdmd'", TextView.class);
    target.tvJbr = Utils.findRequiredViewAsType(source, R.id.tv_jbr, "field 'tvJbr'", TextView.class);
    target.recyclerViewSign = Utils.findRequiredViewAsType(source, R.id.recycler_view_sign, "field 'recyclerViewSign'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.llDc = Utils.findRequiredViewAsType(source, R.id.ll_dc, "field 'llDc'", LinearLayout.class);
    target.tvDcYcl = Utils.findRequiredViewAsType(source, R.id.tv_dc_ycl, "field 'tvDcYcl'", TextView.class);
    target.tvDcPdl = Utils.findRequiredViewAsType(source, R.id.tv_dc_pdl, "field 'tvDcPdl'", TextView.class);
    target.tvDcYkl = Utils.findRequiredViewAsType(source, R.id.tv_dc_ykl, "field 'tvDcYkl'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreManagementDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPdrq = null;
    target.tvPdmd = null;
    target.tvJbr = null;
    target.recyclerViewSign = null;
    target.recyclerView = null;
    target.tvEdit = null;
    target.tvRemark = null;
    target.tvSign = null;
    target.line1 = null;
    target.llDc = null;
    target.tvDcYcl = null;
    target.tvDcPdl = null;
    target.tvDcYkl = null;

    editView.setOnClickListener(null);
    editView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
