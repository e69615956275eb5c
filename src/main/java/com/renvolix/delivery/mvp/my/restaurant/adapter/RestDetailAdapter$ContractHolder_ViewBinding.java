/*
 * Stores the six views of a restaurant contact-section row on a RestDetailAdapter.ContractHolder,
 * then releases them. The constructor looks up each view by id in the given root. unbind() first
 * clears the holder reference and then nulls every field, so it can run only once.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestDetailAdapter$ContractHolder_ViewBinding implements Unbinder {
  private RestDetailAdapter.ContractHolder target;

  public RestDetailAdapter$ContractHolder_ViewBinding(RestDetailAdapter.ContractHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field from the description string when the
    // id is absent, so the row layout must contain all six ids.
    target.mButtonAdd = Utils.findRequiredView(source, R.id.rest_contract_add, "field 'mButtonAdd'");
    target.mContractBox = Utils.findRequiredViewAsType(source, R.id.rest_contract_box, "field 'mContractBox'", LinearLayout.class);
    target.mButtonExpand = Utils.findRequiredView(source, R.id.rest_contract_expand, "field 'mButtonExpand'");
    target.mExpandIcon = Utils.findRequiredViewAsType(source, R.id.rest_contract_expand_icon, "field 'mExpandIcon'", ImageView.class);
    target.mExpandText = Utils.findRequiredViewAsType(source, R.id.rest_contract_expand_text, "field 'mExpandText'", TextView.class);
    target.mDescNoContract = Utils.findRequiredViewAsType(source, R.id.desc_no_contract, "field 'mDescNoContract'", TextView.class);
  }

  @Override
  public void unbind() {
    RestDetailAdapter.ContractHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonAdd = null;
    target.mContractBox = null;
    target.mButtonExpand = null;
    target.mExpandIcon = null;
    target.mExpandText = null;
    target.mDescNoContract = null;
  }
}
