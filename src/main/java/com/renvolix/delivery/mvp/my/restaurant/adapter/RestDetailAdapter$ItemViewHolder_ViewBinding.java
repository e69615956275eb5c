/*
 * Binds the seven views of a default restaurant detail row into a RestDetailAdapter.ItemViewHolder
 * and releases them on unbind: title, subtitle, right icon, editable and read-only content, and
 * two dividers. Lookups that pass a class also cast the found view to it, so each id must resolve
 * to a view of that type.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestDetailAdapter.ItemViewHolder target;

  public RestDetailAdapter$ItemViewHolder_ViewBinding(RestDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.id_sub_title, "field 'mSubTitle'", TextView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.id_right_icon, "field 'mRightIcon'", ImageView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.id_et_content, "field 'mEtContent'", EditText.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.id_tv_content, "field 'mTvContent'", TextView.class);
    target.mDividerLine = Utils.findRequiredView(source, R.id.id_divider_line, "field 'mDividerLine'");
    target.mDividerBlock = Utils.findRequiredView(source, R.id.id_divider_black, "field 'mDividerBlock'");
  }

  @Override
  public void unbind() {
    RestDetailAdapter.ItemViewHolder target = this.target;
    // Once the target is cleared, a repeated unbind throws rather than touching a holder that may
    // already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubTitle = null;
    target.mRightIcon = null;
    target.mEtContent = null;
    target.mTvContent = null;
    target.mDividerLine = null;
    target.mDividerBlock = null;
  }
}
