/*
 * Fills the nine view fields of an ItemViewHolder from one field-row view, and clears them again
 * in unbind. ButterKnife.bind in the holder's constructor creates this object, so the row layout
 * must carry every ID looked up here, or inflating a row fails.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestDetailNewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestDetailNewAdapter.ItemViewHolder target;

  public RestDetailNewAdapter$ItemViewHolder_ViewBinding(RestDetailNewAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvMust = Utils.findRequiredViewAsType(source, R.id.tv_must, "field 'tvMust'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.id_sub_title, "field 'mSubTitle'", TextView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.id_right_icon, "field 'mRightIcon'", ImageView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.id_et_content, "field 'mEtContent'", EditText.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.id_et_num, "field 'mEtNum'", EditText.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.id_tv_content, "field 'mTvContent'", TextView.class);
    // The two dividers are fetched with findRequiredView and no cast, because the holder types
    // them as plain View; they still must exist in the layout.
    target.mDividerLine = Utils.findRequiredView(source, R.id.id_divider_line, "field 'mDividerLine'");
    target.mDividerBlock = Utils.findRequiredView(source, R.id.id_divider_black, "field 'mDividerBlock'");
  }

  @Override
  public void unbind() {
    // Only the first unbind succeeds: it drops the holder reference first and then nulls each
    // field, so later calls hit the null check and throw.
    RestDetailNewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMust = null;
    target.mTitle = null;
    target.mSubTitle = null;
    target.mRightIcon = null;
    target.mEtContent = null;
    target.mEtNum = null;
    target.mTvContent = null;
    target.mDividerLine = null;
    target.mDividerBlock = null;
  }
}
