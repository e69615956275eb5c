/*
 * Connects the activity's four view fields to their layout ids. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind sets the
 * fields back to null and throws IllegalStateException on a second call.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DeliveryUpLoadPZActivity_ViewBinding implements Unbinder {
  private DeliveryUpLoadPZActivity target;

  public DeliveryUpLoadPZActivity_ViewBinding(DeliveryUpLoadPZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryUpLoadPZActivity_ViewBinding(DeliveryUpLoadPZActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // error message names the field.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryUpLoadPZActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.recyclerView = null;
    target.tvSub = null;
    target.tvSkip = null;
  }
}
