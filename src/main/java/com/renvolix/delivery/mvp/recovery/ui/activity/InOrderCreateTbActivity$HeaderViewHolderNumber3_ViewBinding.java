/*
 * Binds the nested list of a HeaderViewHolderNumber3, as a ListViewNesting, when the holder calls
 * ButterKnife.bind. The lookup throws if the id is missing or the view has a different type.
 * unbind clears the field once and throws on a second call.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;

public class InOrderCreateTbActivity$HeaderViewHolderNumber3_ViewBinding implements Unbinder {
  private InOrderCreateTbActivity.HeaderViewHolderNumber3 target;

  public InOrderCreateTbActivity$HeaderViewHolderNumber3_ViewBinding(
      InOrderCreateTbActivity.HeaderViewHolderNumber3 target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_type_lv, "field 'mListView'", ListViewNesting.class);
  }

  @Override
  public void unbind() {
    InOrderCreateTbActivity.HeaderViewHolderNumber3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
