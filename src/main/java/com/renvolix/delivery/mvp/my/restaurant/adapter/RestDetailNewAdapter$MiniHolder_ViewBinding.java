/*
 * Fills a MiniHolder with the views of the contact block row and clears them in unbind. The
 * holder's constructor creates this object through ButterKnife.bind, which runs the lookups below
 * against the inflated row.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestDetailNewAdapter$MiniHolder_ViewBinding implements Unbinder {
  private RestDetailNewAdapter.MiniHolder target;

  public RestDetailNewAdapter$MiniHolder_ViewBinding(RestDetailNewAdapter.MiniHolder target,
      View source) {
    this.target = target;

    // mEdit and mButtonAdd are only used for their click listeners, so they are fetched as plain
    // View without a cast; a missing ID still throws.
    target.mEdit = Utils.findRequiredView(source, R.id.mp_edit, "field 'mEdit'");
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mp_phone, "field 'mPhone'", TextView.class);
    target.llCtzs = Utils.findRequiredViewAsType(source, R.id.ll_ctzs, "field 'llCtzs'", LinearLayout.class);
    target.tvBd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tvBd'", TextView.class);
    // The expand button and contract box are cast to LinearLayout; a view of any other type in the
    // layout throws here.
    target.mButtonExpand = Utils.findRequiredViewAsType(source, R.id.rest_contract_expand, "field 'mButtonExpand'", LinearLayout.class);
    target.llRestList = Utils.findRequiredViewAsType(source, R.id.ll_rest_list, "field 'llRestList'", LinearLayout.class);
    target.mButtonAdd = Utils.findRequiredView(source, R.id.rest_contract_add, "field 'mButtonAdd'");
    target.mContractBox = Utils.findRequiredViewAsType(source, R.id.rest_contract_box, "field 'mContractBox'", LinearLayout.class);
    target.mDescNoContract = Utils.findRequiredViewAsType(source, R.id.desc_no_contract, "field 'mDescNoContract'", TextView.class);
  }

  @Override
  public void unbind() {
    RestDetailNewAdapter.MiniHolder target = this.target;
    // Throws if bindings were already cleared; otherwise the holder reference is dropped before
    // its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mPhone = null;
    target.llCtzs = null;
    target.tvBd = null;
    target.mButtonExpand = null;
    target.llRestList = null;
    target.mButtonAdd = null;
    target.mContractBox = null;
    target.mDescNoContract = null;
  }
}
