/*
 * Looks up the seven views of a ListShowAdapter.ItemViewHolder by id in the row view when the
 * holder is built, and sets all seven back to null on unbind. The left icon id is bound as a
 * TextView, the two right-hand ids as ImageViews, and the line and stroke ids as any View. A
 * missing id or a mismatched type makes the constructor throw.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class ListShowAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ListShowAdapter.ItemViewHolder target;

  public ListShowAdapter$ItemViewHolder_ViewBinding(ListShowAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mImgLeftIcon = Utils.findRequiredViewAsType(source, R.id.id_img_icon, "field 'mImgLeftIcon'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.id_tv_content, "field 'mTvContent'", TextView.class);
    target.mImgRightIcon = Utils.findRequiredViewAsType(source, R.id.id_img_right_icon, "field 'mImgRightIcon'", ImageView.class);
    target.mImgRightArrow = Utils.findRequiredViewAsType(source, R.id.id_img_to_detail, "field 'mImgRightArrow'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.id_tv_desc, "field 'mTvDesc'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.id_line, "field 'mLine'");
    target.mStroke = Utils.findRequiredView(source, R.id.id_stroke, "field 'mStroke'");
  }

  @Override
  public void unbind() {
    ListShowAdapter.ItemViewHolder target = this.target;
    // unbind works once; target is cleared first, so a repeat call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLeftIcon = null;
    target.mTvContent = null;
    target.mImgRightIcon = null;
    target.mImgRightArrow = null;
    target.mTvDesc = null;
    target.mLine = null;
    target.mStroke = null;
  }
}
