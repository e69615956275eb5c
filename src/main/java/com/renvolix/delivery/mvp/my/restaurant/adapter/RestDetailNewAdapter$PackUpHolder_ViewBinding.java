/*
 * Fills the single llPackUp field of a PackUpHolder from its row view and clears it in unbind; a
 * second unbind throws because target is already null.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestDetailNewAdapter$PackUpHolder_ViewBinding implements Unbinder {
  private RestDetailNewAdapter.PackUpHolder target;

  public RestDetailNewAdapter$PackUpHolder_ViewBinding(RestDetailNewAdapter.PackUpHolder target,
      View source) {
    this.target = target;

    target.llPackUp = Utils.findRequiredView(source, R.id.ll_pack_up, "field 'llPackUp'");
  }

  @Override
  public void unbind() {
    RestDetailNewAdapter.PackUpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPackUp = null;
  }
}
