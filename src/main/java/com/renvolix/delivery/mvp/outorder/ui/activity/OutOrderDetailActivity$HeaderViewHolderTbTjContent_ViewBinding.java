/*
 * Binds the nested list that shows the type rows in one header view to
 * HeaderViewHolderTbTjContent, and clears it on unbind.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;

public class OutOrderDetailActivity$HeaderViewHolderTbTjContent_ViewBinding implements Unbinder {
  private OutOrderDetailActivity.HeaderViewHolderTbTjContent target;

  public OutOrderDetailActivity$HeaderViewHolderTbTjContent_ViewBinding(
      OutOrderDetailActivity.HeaderViewHolderTbTjContent target, View source) {
    this.target = target;

    // The view at id_listview must be a ListViewNesting; the activity binds the same id for its
    // outer ListView, and searching only inside source keeps the two apart.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListViewNesting.class);
  }

  @Override
  public void unbind() {
    OutOrderDetailActivity.HeaderViewHolderTbTjContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
