/*
 * Locates the nine views of a complaint row (avatar, user name, time, read state, restaurant name,
 * tag box, photo box, remark text and read button) and stores them in the holder, then clears them
 * on unbind. The constructor finds all of them against the passed root view, and unbind can run
 * only once per instance.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ComplainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplainAdapter.ViewHolder target;

  @UiThread
  public ComplainAdapter$ViewHolder_ViewBinding(ComplainAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view's class does not match, with the
    // field name in the message.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", QMUIRadiusImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUsername'", TextView.class);
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'mPublishTime'", TextView.class);
    target.mReadState = Utils.findRequiredViewAsType(source, R.id.read_state, "field 'mReadState'", TextView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'mRestName'", TextView.class);
    target.mQuestionBox = Utils.findRequiredViewAsType(source, R.id.question_box, "field 'mQuestionBox'", QMUIFloatLayout.class);
    target.mPhotoBox = Utils.findRequiredViewAsType(source, R.id.photo_box, "field 'mPhotoBox'", FlexboxLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // The read button is kept as a plain View, so any view class works as long as the id exists.
    target.mButtonRead = Utils.findRequiredView(source, R.id.button_read, "field 'mButtonRead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mUsername = null;
    target.mPublishTime = null;
    target.mReadState = null;
    target.mRestName = null;
    target.mQuestionBox = null;
    target.mPhotoBox = null;
    target.mContent = null;
    target.mButtonRead = null;
  }
}
