/*
 * Connects a GoodsTypeHolder to the views of one goods-type row. The constructor finds each view
 * by ID in source, casts it and stores it on the holder, and unbind clears those fields.
 * ButterKnife.bind in the holder's constructor creates this object.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestDetailNewAdapter$GoodsTypeHolder_ViewBinding implements Unbinder {
  private RestDetailNewAdapter.GoodsTypeHolder target;

  public RestDetailNewAdapter$GoodsTypeHolder_ViewBinding(RestDetailNewAdapter.GoodsTypeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view has another type, so the
    // layout needs all five IDs.
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlDc = Utils.findRequiredViewAsType(source, R.id.rl_dc, "field 'rlDc'", RelativeLayout.class);
    target.tvDc = Utils.findRequiredViewAsType(source, R.id.tv_dc, "field 'tvDc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RestDetailNewAdapter.GoodsTypeHolder target = this.target;
    // A second call throws, since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGoods = null;
    target.tvContent = null;
    target.rlDc = null;
    target.tvDc = null;
    target.recyclerView = null;
  }
}
