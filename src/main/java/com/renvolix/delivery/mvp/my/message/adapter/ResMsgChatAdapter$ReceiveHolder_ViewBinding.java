/*
 * Connects a receive-row holder's view fields to views found under that row's root view, and
 * clears them again on unbind. The constructor fills seven fields by id from the row layout.
 * unbind nulls the same seven fields and drops the holder reference, so calling it a second time
 * fails.
 */
package com.renvolix.delivery.mvp.my.message.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ResMsgChatAdapter$ReceiveHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ResMsgChatAdapter.ReceiveHolder target;

  public ResMsgChatAdapter$ReceiveHolder_ViewBinding(ResMsgChatAdapter.ReceiveHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the given class. The quoted text
    // names the field in the error raised when the view is missing or has another type.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'mPhoto'", QMUIRadiusImageView.class);
    target.qivSendimg = Utils.findRequiredViewAsType(source, R.id.qiv_sendimg, "field 'qivSendimg'", QMUIRadiusImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvTextContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tvTextContent'", TextView.class);
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    ResMsgChatAdapter.ReceiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above throws on any later call.
    this.target = null;

    target.mPhoto = null;
    target.qivSendimg = null;
    target.rlVideo = null;
    target.tvTextContent = null;
    target.llAudio = null;
    target.tvLength = null;
    target.tvNickname = null;
  }
}
