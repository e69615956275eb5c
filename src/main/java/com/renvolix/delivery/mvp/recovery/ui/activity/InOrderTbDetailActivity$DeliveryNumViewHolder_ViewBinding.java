/*
 * Binds the eight views of the quantity summary holder and nulls them on unbind: a header name and
 * count, five number texts and the nested type list. The activity builds this holder twice, once
 * for the planned block and once for the real in-depot block. Each bind call creates its own
 * binding object with its own target.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;

public class InOrderTbDetailActivity$DeliveryNumViewHolder_ViewBinding implements Unbinder {
  private InOrderTbDetailActivity.DeliveryNumViewHolder target;

  public InOrderTbDetailActivity$DeliveryNumViewHolder_ViewBinding(
      InOrderTbDetailActivity.DeliveryNumViewHolder target, View source) {
    this.target = target;

    // The string passed with each id only names the field in the exception thrown when the view is
    // missing or of the wrong type.
    target.mHeaderName = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_num, "field 'mHeaderName'", TextView.class);
    target.mHeaderNum = Utils.findRequiredViewAsType(source, R.id.id_tv_tb, "field 'mHeaderNum'", TextView.class);
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mTvNum2'", TextView.class);
    target.mTvNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mTvNum3'", TextView.class);
    target.mTvNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mTvNum4'", TextView.class);
    target.mTvNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5, "field 'mTvNum5'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_type_lv, "field 'mListView'", ListViewNesting.class);
  }

  @Override
  public void unbind() {
    InOrderTbDetailActivity.DeliveryNumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.mHeaderName = null;
    target.mHeaderNum = null;
    target.mTvNum1 = null;
    target.mTvNum2 = null;
    target.mTvNum3 = null;
    target.mTvNum4 = null;
    target.mTvNum5 = null;
    target.mListView = null;
  }
}
