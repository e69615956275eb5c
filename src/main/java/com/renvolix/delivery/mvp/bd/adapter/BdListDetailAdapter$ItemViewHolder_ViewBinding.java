/*
 * Fills the two view fields of a BdListDetailAdapter row holder from its inflated row and clears
 * them in unbind. unbind throws on a second call because it clears its target first.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BdListDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BdListDetailAdapter.ItemViewHolder target;

  public BdListDetailAdapter$ItemViewHolder_ViewBinding(BdListDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The resource id is recycler_view while the field is named recyclerView. A missing or wrongly
    // typed view throws with the quoted field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_res_name = Utils.findRequiredViewAsType(source, R.id.tv_res_name, "field 'tv_res_name'", TextView.class);
  }

  @Override
  public void unbind() {
    BdListDetailAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_res_name = null;
  }
}
