/*
 * Fills the four view fields of RestOrderPsAdapter.ItemViewHolder through ButterKnife. The
 * constructor looks each field up by id in the row view, and unbind sets the fields back to null.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RestOrderPsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestOrderPsAdapter.ItemViewHolder target;

  public RestOrderPsAdapter$ItemViewHolder_ViewBinding(RestOrderPsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the row, or if the view there is not of the requested class, so the layout must keep all
    // four ids.
    target.ivPsHeader = Utils.findRequiredViewAsType(source, R.id.iv_ps_header, "field 'ivPsHeader'", QMUIRadiusImageView.class);
    target.tvPsName = Utils.findRequiredViewAsType(source, R.id.tv_ps_name, "field 'tvPsName'", TextView.class);
    target.tvPsPhone = Utils.findRequiredViewAsType(source, R.id.tv_ps_phone, "field 'tvPsPhone'", TextView.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
  }

  @Override
  public void unbind() {
    RestOrderPsAdapter.ItemViewHolder target = this.target;
    // Because this.target is cleared right after this check, a second unbind call fails here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPsHeader = null;
    target.tvPsName = null;
    target.tvPsPhone = null;
    target.tvRouteName = null;
  }
}
