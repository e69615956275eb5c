/*
 * Looks up the single name TextView of a RestReportDetailLeftAdapter.TypeViewHolder by the id_name
 * id and stores it in the holder. unbind clears that reference once and throws if called again.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestReportDetailLeftAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private RestReportDetailLeftAdapter.TypeViewHolder target;

  public RestReportDetailLeftAdapter$TypeViewHolder_ViewBinding(
      RestReportDetailLeftAdapter.TypeViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the child layout lacks id_name.
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    RestReportDetailLeftAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeName = null;
  }
}
