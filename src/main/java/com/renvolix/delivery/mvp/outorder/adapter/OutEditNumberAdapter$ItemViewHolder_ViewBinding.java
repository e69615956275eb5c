/*
 * Looks up the edit row's seven child views by id and assigns them to the holder's fields. The
 * image, the bubble tip and the number editor are cast to their own widget classes. unbind clears
 * the stored target before nulling the fields, so a second call finds null and throws.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.BubbleTip;
import com.renvolix.delivery.view.NumberEditor;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class OutEditNumberAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OutEditNumberAdapter.ItemViewHolder target;

  public OutEditNumberAdapter$ItemViewHolder_ViewBinding(OutEditNumberAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing or the view is
    // not of the stated class. The row layout must therefore contain all seven ids with matching
    // types.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'mPhoto'", QMUIRadiusImageView.class);
    target.mRestTbType = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_type, "field 'mRestTbType'", TextView.class);
    target.bubbleTip = Utils.findRequiredViewAsType(source, R.id.id_bubble_tip, "field 'bubbleTip'", BubbleTip.class);
    target.mLastUnSend = Utils.findRequiredViewAsType(source, R.id.last_unsend, "field 'mLastUnSend'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.editorNum = Utils.findRequiredViewAsType(source, R.id.editor_num, "field 'editorNum'", NumberEditor.class);
  }

  @Override
  public void unbind() {
    OutEditNumberAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.mRestTbType = null;
    target.bubbleTip = null;
    target.mLastUnSend = null;
    target.tvOrderNum = null;
    target.ivSelect = null;
    target.editorNum = null;
  }
}
