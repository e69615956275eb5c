/*
 * Fills and clears the three view fields of a BDDetailAdapter row holder. The constructor looks up
 * each view by id in the inflated row and stores it on the holder, and unbind nulls the fields
 * again. ButterKnife.bind in the holder's constructor finds this class by its name, so the ids and
 * field names here must match the holder's @BindView declarations.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class BDDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BDDetailAdapter.ItemViewHolder target;

  @UiThread
  public BDDetailAdapter$ItemViewHolder_ViewBinding(BDDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // class, and it names the field in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BDDetailAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here rather than passing silently, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.recyclerView = null;
  }
}
