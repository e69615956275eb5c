/*
 * Fills the view fields of the letter collection header holder from its layout and clears them
 * again on unbind. The constructor looks up each id in the source view and assigns it to the
 * holder. Unbind may run only once, because it drops the holder reference before nulling the
 * fields it set.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class NewLetterCollectionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private NewLetterCollectionAdapter.HeaderViewHolder target;

  public NewLetterCollectionAdapter$HeaderViewHolder_ViewBinding(
      NewLetterCollectionAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the header layout
    // must contain all seven ids.
    target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    target.recyclerViewJsfs = Utils.findRequiredViewAsType(source, R.id.recyclerView_jsfs, "field 'recyclerViewJsfs'", RecyclerView.class);
    target.recyclerViewSkfs = Utils.findRequiredViewAsType(source, R.id.recyclerView_skfs, "field 'recyclerViewSkfs'", RecyclerView.class);
    target.recyclerViewFpfs = Utils.findRequiredViewAsType(source, R.id.recyclerView_fpfs, "field 'recyclerViewFpfs'", RecyclerView.class);
    target.idTvTotalNum = Utils.findRequiredViewAsType(source, R.id.id_tv_total_num, "field 'idTvTotalNum'", TextView.class);
    target.idTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_total_money, "field 'idTvTotalMoney'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewLetterCollectionAdapter.HeaderViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catalog = null;
    target.recyclerViewJsfs = null;
    target.recyclerViewSkfs = null;
    target.recyclerViewFpfs = null;
    target.idTvTotalNum = null;
    target.idTvTotalMoney = null;
    target.llView = null;
  }
}
