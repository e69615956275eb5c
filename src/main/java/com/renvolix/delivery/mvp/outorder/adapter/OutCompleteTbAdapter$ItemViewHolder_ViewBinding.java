/*
 * Looks up the two text views of OutCompleteTbAdapter.ItemViewHolder by id with the ButterKnife
 * helper, which throws if a required view is missing or has the wrong type, and clears them again
 * in unbind.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutCompleteTbAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OutCompleteTbAdapter.ItemViewHolder target;

  public OutCompleteTbAdapter$ItemViewHolder_ViewBinding(OutCompleteTbAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTbName = Utils.findRequiredViewAsType(source, R.id.id_tv_type_name, "field 'mTbName'", TextView.class);
    target.mTbNum = Utils.findRequiredViewAsType(source, R.id.id_tv_type_num, "field 'mTbNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OutCompleteTbAdapter.ItemViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbName = null;
    target.mTbNum = null;
  }
}
