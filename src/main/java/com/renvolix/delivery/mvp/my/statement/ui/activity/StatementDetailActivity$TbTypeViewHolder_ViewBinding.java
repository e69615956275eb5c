/*
 * Wires one box-type row of the statement detail. The constructor looks up seven text views and
 * the end divider by id under the row root and stores them on the holder, and unbind clears them.
 * ButterKnife's required lookups fail on a missing view, or, for the text fields, on a view of
 * another type. unbind may run only once, since it nulls the target and throws if the target is
 * already null.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class StatementDetailActivity$TbTypeViewHolder_ViewBinding implements Unbinder {
  private StatementDetailActivity.TbTypeViewHolder target;

  public StatementDetailActivity$TbTypeViewHolder_ViewBinding(
      StatementDetailActivity.TbTypeViewHolder target, View source) {
    this.target = target;

    target.mTbName = Utils.findRequiredViewAsType(source, R.id.id_tb_name, "field 'mTbName'", TextView.class);
    target.mTbPrice = Utils.findRequiredViewAsType(source, R.id.id_tb_price, "field 'mTbPrice'", TextView.class);
    target.mNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mNum1'", TextView.class);
    target.mNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mNum2'", TextView.class);
    target.mNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mNum3'", TextView.class);
    target.mNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mNum4'", TextView.class);
    target.mNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5, "field 'mNum5'", TextView.class);
    // Fetched as a plain View without a type cast; the activity only changes its visibility.
    target.mEndView = Utils.findRequiredView(source, R.id.id_end_divider, "field 'mEndView'");
  }

  @Override
  public void unbind() {
    StatementDetailActivity.TbTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbName = null;
    target.mTbPrice = null;
    target.mNum1 = null;
    target.mNum2 = null;
    target.mNum3 = null;
    target.mNum4 = null;
    target.mNum5 = null;
    target.mEndView = null;
  }
}
