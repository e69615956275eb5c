/*
 * Binds the two views of a HeaderViewHolderNumber1 inside its header view when that holder's
 * constructor calls ButterKnife.bind. The lookup throws if either id is missing. unbind nulls both
 * fields, and a second unbind throws because target is already cleared.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class InOrderCreateTbActivity$HeaderViewHolderNumber1_ViewBinding implements Unbinder {
  private InOrderCreateTbActivity.HeaderViewHolderNumber1 target;

  public InOrderCreateTbActivity$HeaderViewHolderNumber1_ViewBinding(
      InOrderCreateTbActivity.HeaderViewHolderNumber1 target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.id_divider, "field 'mTopView'");
    target.mTvTbNum = Utils.findRequiredViewAsType(source, R.id.id_tv_tb, "field 'mTvTbNum'", TextView.class);
  }

  @Override
  public void unbind() {
    InOrderCreateTbActivity.HeaderViewHolderNumber1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTbNum = null;
  }
}
