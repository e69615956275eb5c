/*
 * Binds the four AppCompatTextView fields of RestOrderChildRightAdapter.ItemViewHolder to their
 * views by resource id. unbind nulls all four and may run only once.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestOrderChildRightAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestOrderChildRightAdapter.ItemViewHolder target;

  public RestOrderChildRightAdapter$ItemViewHolder_ViewBinding(
      RestOrderChildRightAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent from source or its view is not
    // an AppCompatTextView, so construction fails on the first missing view.
    target.tvXdsl = Utils.findRequiredViewAsType(source, R.id.tv_xdsl, "field 'tvXdsl'", AppCompatTextView.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", AppCompatTextView.class);
    target.tvSyws = Utils.findRequiredViewAsType(source, R.id.tv_syws, "field 'tvSyws'", AppCompatTextView.class);
    target.tvDj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tvDj'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RestOrderChildRightAdapter.ItemViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind again throws rather than nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXdsl = null;
    target.tvSs = null;
    target.tvSyws = null;
    target.tvDj = null;
  }
}
