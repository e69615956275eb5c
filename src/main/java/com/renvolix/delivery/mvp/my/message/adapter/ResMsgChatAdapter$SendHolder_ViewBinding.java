/*
 * Uses the same binding scheme as the receive row, but the send row has only three views: avatar,
 * text content and nickname. unbind nulls these three fields and the holder reference, and throws
 * if it is called twice.
 */
package com.renvolix.delivery.mvp.my.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ResMsgChatAdapter$SendHolder_ViewBinding implements Unbinder {
  private ResMsgChatAdapter.SendHolder target;

  public ResMsgChatAdapter$SendHolder_ViewBinding(ResMsgChatAdapter.SendHolder target, View source
      ) {
    this.target = target;

    // These ids are the same constants the receive row uses, so both row layouts declare views
    // under the same ids.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'mPhoto'", QMUIRadiusImageView.class);
    target.tvTextContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tvTextContent'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    ResMsgChatAdapter.SendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.tvTextContent = null;
    target.tvNickname = null;
  }
}
