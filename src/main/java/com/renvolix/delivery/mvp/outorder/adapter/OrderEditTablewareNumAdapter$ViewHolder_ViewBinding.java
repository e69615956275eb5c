/*
 * Connects each field of the item row holder to its view in the inflated row layout by resource
 * id, and later releases those views. The constructor runs when the holder calls ButterKnife.bind,
 * so every field is filled before the adapter binds any data. unbind clears the holder reference
 * first and then nulls each field, and a second call throws.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.NumberEditor;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class OrderEditTablewareNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private OrderEditTablewareNumAdapter.ViewHolder target;

  /**
   * Each lookup throws, with the quoted field name in its message, when the id is missing from the
   * row or the view is of another class. A layout change therefore fails as soon as a row holder
   * is created, not later as a null field.
   */
  public OrderEditTablewareNumAdapter$ViewHolder_ViewBinding(OrderEditTablewareNumAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.id_tv_img, "field 'mPhoto'", QMUIRadiusImageView.class);
    target.mRestTbType = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_type, "field 'mRestTbType'", TextView.class);
    target.flagTemporary = Utils.findRequiredViewAsType(source, R.id.flag_temporary, "field 'flagTemporary'", TextView.class);
    target.mTbTypeNum = Utils.findRequiredViewAsType(source, R.id.id_tv_no_send_num, "field 'mTbTypeNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
    target.tvDzs = Utils.findRequiredViewAsType(source, R.id.tv_dzs, "field 'tvDzs'", TextView.class);
    // Views taken as a plain View skip the class check, so any widget type at these ids is
    // accepted.
    target.mRestHaveBox = Utils.findRequiredView(source, R.id.rest_have_box, "field 'mRestHaveBox'");
    target.mDash = Utils.findRequiredViewAsType(source, R.id.dash, "field 'mDash'", TextView.class);
    target.mLabelActualSend = Utils.findRequiredViewAsType(source, R.id.label_actual_send, "field 'mLabelActualSend'", TextView.class);
    target.mLabelRecovery = Utils.findRequiredViewAsType(source, R.id.label_recovery, "field 'mLabelRecovery'", TextView.class);
    target.mLabelRestHave = Utils.findRequiredViewAsType(source, R.id.label_rest_have, "field 'mLabelRestHave'", TextView.class);
    target.mLabelPresent = Utils.findRequiredViewAsType(source, R.id.label_present, "field 'mLabelPresent'", TextView.class);
    // The four main editors are the app's NumberEditor widget; the adapter sets their ranges,
    // numbers and change listeners on every bind.
    target.mEditorActualSend = Utils.findRequiredViewAsType(source, R.id.editor_actual_send, "field 'mEditorActualSend'", NumberEditor.class);
    target.mEditorRecovery = Utils.findRequiredViewAsType(source, R.id.editor_recovery, "field 'mEditorRecovery'", NumberEditor.class);
    target.mEditorRestHave = Utils.findRequiredViewAsType(source, R.id.editor_rest_have, "field 'mEditorRestHave'", NumberEditor.class);
    target.mEditorPresent = Utils.findRequiredViewAsType(source, R.id.editor_present, "field 'mEditorPresent'", NumberEditor.class);
    target.mLinePresent = Utils.findRequiredView(source, R.id.line_present, "field 'mLinePresent'");
    target.mMoreBox = Utils.findRequiredView(source, R.id.more_box, "field 'mMoreBox'");
    target.mButtonMore = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'mButtonMore'", TextView.class);
    target.mBubble = Utils.findRequiredView(source, R.id.bubble_tip, "field 'mBubble'");
    target.mCloseImage = Utils.findRequiredViewAsType(source, R.id.id_img_close, "field 'mCloseImage'", ImageView.class);
    // The Tz group has X, T and Th editors, each paired with a unit label, followed by the wrapper
    // around the Th row. The wrapper's visibility follows the entity's store-save flag.
    target.editorTzX = Utils.findRequiredViewAsType(source, R.id.editor_tz_x, "field 'editorTzX'", NumberEditor.class);
    target.tvTypeTzX = Utils.findRequiredViewAsType(source, R.id.tv_type_tz_x, "field 'tvTypeTzX'", TextView.class);
    target.editorTzT = Utils.findRequiredViewAsType(source, R.id.editor_tz_t, "field 'editorTzT'", NumberEditor.class);
    target.tvTypeTzT = Utils.findRequiredViewAsType(source, R.id.tv_type_tz_t, "field 'tvTypeTzT'", TextView.class);
    target.editorTzTh = Utils.findRequiredViewAsType(source, R.id.editor_tz_th, "field 'editorTzTh'", NumberEditor.class);
    target.tvTypeTzTh = Utils.findRequiredViewAsType(source, R.id.tv_type_tz_th, "field 'tvTypeTzTh'", TextView.class);
    target.llTzThxzs = Utils.findRequiredViewAsType(source, R.id.ll_tz_thxzs, "field 'llTzThxzs'", LinearLayout.class);
    // The Tj group has the same layout as the Tz group.
    target.editorTjX = Utils.findRequiredViewAsType(source, R.id.editor_tj_x, "field 'editorTjX'", NumberEditor.class);
    target.tvTypeTjX = Utils.findRequiredViewAsType(source, R.id.tv_type_tj_x, "field 'tvTypeTjX'", TextView.class);
    target.editorTjT = Utils.findRequiredViewAsType(source, R.id.editor_tj_t, "field 'editorTjT'", NumberEditor.class);
    target.tvTypeTjT = Utils.findRequiredViewAsType(source, R.id.tv_type_tj_t, "field 'tvTypeTjT'", TextView.class);
    target.editorTjTh = Utils.findRequiredViewAsType(source, R.id.editor_tj_th, "field 'editorTjTh'", NumberEditor.class);
    target.tvTypeTjTh = Utils.findRequiredViewAsType(source, R.id.tv_type_tj_th, "field 'tvTypeTjTh'", TextView.class);
    target.llTjThxzs = Utils.findRequiredViewAsType(source, R.id.ll_tj_thxzs, "field 'llTjThxzs'", LinearLayout.class);
    // This container holds both the Tz and Tj groups and appears only once a row is expanded.
    target.llTztj = Utils.findRequiredViewAsType(source, R.id.ll_tztj, "field 'llTztj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderEditTablewareNumAdapter.ViewHolder target = this.target;
    // This guard relies on target having been cleared by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. The list mirrors the
    // constructor, so a field added there needs a line here too.
    target.mPhoto = null;
    target.mRestTbType = null;
    target.flagTemporary = null;
    target.mTbTypeNum = null;
    target.mTvTitle = null;
    target.tvDzs = null;
    target.mRestHaveBox = null;
    target.mDash = null;
    target.mLabelActualSend = null;
    target.mLabelRecovery = null;
    target.mLabelRestHave = null;
    target.mLabelPresent = null;
    target.mEditorActualSend = null;
    target.mEditorRecovery = null;
    target.mEditorRestHave = null;
    target.mEditorPresent = null;
    target.mLinePresent = null;
    target.mMoreBox = null;
    target.mButtonMore = null;
    target.mBubble = null;
    target.mCloseImage = null;
    target.editorTzX = null;
    target.tvTypeTzX = null;
    target.editorTzT = null;
    target.tvTypeTzT = null;
    target.editorTzTh = null;
    target.tvTypeTzTh = null;
    target.llTzThxzs = null;
    target.editorTjX = null;
    target.tvTypeTjX = null;
    target.editorTjT = null;
    target.tvTypeTjT = null;
    target.editorTjTh = null;
    target.tvTypeTjTh = null;
    target.llTjThxzs = null;
    target.llTztj = null;
  }
}
