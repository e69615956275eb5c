/*
 * Resolves the four text views of a section title row onto a TitleViewHolder: the period label,
 * the dropdown arrow and two totals. unbind nulls them again and may run only once per binding
 * object.
 */
package com.renvolix.delivery.mvp.my.statement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BillListAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private BillListAdapter.TitleViewHolder target;

  public BillListAdapter$TitleViewHolder_ViewBinding(BillListAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mMonthName = Utils.findRequiredViewAsType(source, R.id.id_month_name, "field 'mMonthName'", TextView.class);
    // The arrow is a TextView, not an image view, so a layout change to an ImageView would make
    // this lookup throw.
    target.mDownArrow = Utils.findRequiredViewAsType(source, R.id.dropdown_arrow, "field 'mDownArrow'", TextView.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.id_tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.id_tv_title2, "field 'mTvTitle2'", TextView.class);
  }

  @Override
  public void unbind() {
    BillListAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes any later unbind call hit the guard
    // above.
    this.target = null;

    target.mMonthName = null;
    target.mDownArrow = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
  }
}
