/*
 * Binds the ten views of a receipt line to a PrintDetailAdapter.TitleViewHolder. These cover the
 * signature block with its image, the title block with content and last content, and the
 * three-column block. unbind nulls every one of them and throws if it is called a second time.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class PrintDetailAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so a repeated call is detected.
   */
  private PrintDetailAdapter.TitleViewHolder target;

  public PrintDetailAdapter$TitleViewHolder_ViewBinding(PrintDetailAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.id_tv_content, "field 'mTvContent'", TextView.class);
    target.mTvLastContent = Utils.findRequiredViewAsType(source, R.id.id_tv_last_content, "field 'mTvLastContent'", TextView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrintDetailAdapter.TitleViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvLastContent = null;
    target.llSign = null;
    target.ivSign = null;
    target.llContent = null;
    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.tvTitleThree = null;
    target.llThree = null;
  }
}
