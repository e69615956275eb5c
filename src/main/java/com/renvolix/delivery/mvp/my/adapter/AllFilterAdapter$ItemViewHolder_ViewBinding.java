/*
 * Binds the expand toggle, title, nested list and divider of a filter-group row to the holder's
 * fields and clears them on unbind, which may run only once.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class AllFilterAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AllFilterAdapter.ItemViewHolder target;

  @UiThread
  public AllFilterAdapter$ItemViewHolder_ViewBinding(AllFilterAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mCheckStatus = Utils.findRequiredViewAsType(source, R.id.id_img_check_status, "field 'mCheckStatus'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The divider is taken as a plain View, so no class check applies, but the lookup still throws
    // if the id is absent.
    target.mView = Utils.findRequiredView(source, R.id.id_divider_line, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFilterAdapter.ItemViewHolder target = this.target;
    // A repeated unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckStatus = null;
    target.title = null;
    target.recyclerView = null;
    target.mView = null;
  }
}
