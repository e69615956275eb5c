/*
 * Binds the six views of RestOrderRightAdapter.ItemViewHolder through ButterKnife and releases
 * them again. These are the nested recyclerView and five AppCompatTextView fields, each looked up
 * by id in the row view.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestOrderRightAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestOrderRightAdapter.ItemViewHolder target;

  public RestOrderRightAdapter$ItemViewHolder_ViewBinding(RestOrderRightAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing from the row view, or is bound to a view that is not the given class,
    // the constructor throws IllegalStateException with the quoted field name. Every listed id
    // must therefore exist in the inflated layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvZdje = Utils.findRequiredViewAsType(source, R.id.tv_zdje, "field 'tvZdje'", AppCompatTextView.class);
    target.tvYhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tvYhje'", AppCompatTextView.class);
    target.tvSjje = Utils.findRequiredViewAsType(source, R.id.tv_sjje, "field 'tvSjje'", AppCompatTextView.class);
    target.tvDdzt = Utils.findRequiredViewAsType(source, R.id.tv_ddzt, "field 'tvDdzt'", AppCompatTextView.class);
    target.tvCjsj = Utils.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tvCjsj'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RestOrderRightAdapter.ItemViewHolder target = this.target;
    // Because this.target is nulled right after this check, calling unbind a second time throws
    // rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvZdje = null;
    target.tvYhje = null;
    target.tvSjje = null;
    target.tvDdzt = null;
    target.tvCjsj = null;
  }
}
