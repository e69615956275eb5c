/*
 * Connects the six views of RestOrderTypesAdapter.ItemViewHolder through ButterKnife. The
 * constructor assigns the icon and five text fields from the row view, and unbind sets them back
 * to null.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestOrderTypesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestOrderTypesAdapter.ItemViewHolder target;

  public RestOrderTypesAdapter$ItemViewHolder_ViewBinding(RestOrderTypesAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name when its id is absent
    // from the row, or when the view is not of the requested class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTypePrice = Utils.findRequiredViewAsType(source, R.id.tv_type_price, "field 'tvTypePrice'", TextView.class);
    target.tvXdsl = Utils.findRequiredViewAsType(source, R.id.tv_xdsl, "field 'tvXdsl'", TextView.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.tvWs = Utils.findRequiredViewAsType(source, R.id.tv_ws, "field 'tvWs'", TextView.class);
  }

  @Override
  public void unbind() {
    RestOrderTypesAdapter.ItemViewHolder target = this.target;
    // Checking a local copy and then nulling this.target lets unbind succeed only once per
    // binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTypeName = null;
    target.tvTypePrice = null;
    target.tvXdsl = null;
    target.tvSs = null;
    target.tvWs = null;
  }
}
