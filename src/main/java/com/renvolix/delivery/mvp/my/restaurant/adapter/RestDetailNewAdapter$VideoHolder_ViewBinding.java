/*
 * Fills a VideoHolder with the six views of the video row and clears them in unbind.
 * ButterKnife.bind in the holder's constructor creates it, so the item layout must hold every ID
 * below with the matching view class.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.MyStandardGSYVideoPlayer;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RestDetailNewAdapter$VideoHolder_ViewBinding implements Unbinder {
  private RestDetailNewAdapter.VideoHolder target;

  public RestDetailNewAdapter$VideoHolder_ViewBinding(RestDetailNewAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", QMUIRadiusImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.llAddVideo = Utils.findRequiredViewAsType(source, R.id.ll_add_video, "field 'llAddVideo'", LinearLayout.class);
    // The player must be a MyStandardGSYVideoPlayer in the layout; a view of any other type at
    // detail_player makes this cast throw.
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'gsyVideoPlayer'", MyStandardGSYVideoPlayer.class);
    target.tvAddVideo = Utils.findRequiredViewAsType(source, R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    RestDetailNewAdapter.VideoHolder target = this.target;
    // Once cleared, the holder reference is null and any later call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDelete = null;
    target.ivVideo = null;
    target.rlVideo = null;
    target.llAddVideo = null;
    target.gsyVideoPlayer = null;
    target.tvAddVideo = null;
  }
}
