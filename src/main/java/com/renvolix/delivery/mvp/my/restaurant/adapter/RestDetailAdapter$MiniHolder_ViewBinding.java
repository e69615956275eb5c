/*
 * Looks up the edit button, phone text and id text of the compact restaurant row and stores them
 * on a RestDetailAdapter.MiniHolder. unbind() detaches the holder and nulls those three fields,
 * and throws if the bindings were already cleared.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestDetailAdapter$MiniHolder_ViewBinding implements Unbinder {
  private RestDetailAdapter.MiniHolder target;

  public RestDetailAdapter$MiniHolder_ViewBinding(RestDetailAdapter.MiniHolder target,
      View source) {
    this.target = target;

    // mEdit stays a plain View because the adapter only attaches a click to it.
    target.mEdit = Utils.findRequiredView(source, R.id.mp_edit, "field 'mEdit'");
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mp_phone, "field 'mPhone'", TextView.class);
    target.mId = Utils.findRequiredViewAsType(source, R.id.mp_id, "field 'mId'", TextView.class);
  }

  @Override
  public void unbind() {
    RestDetailAdapter.MiniHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mPhone = null;
    target.mId = null;
  }
}
