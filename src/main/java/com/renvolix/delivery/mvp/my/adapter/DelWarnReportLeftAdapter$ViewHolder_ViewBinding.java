/*
 * Looks up the single name TextView of a DelWarnReportLeftAdapter.ViewHolder by id when the holder
 * is built, and sets it back to null on unbind, which may run only once.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DelWarnReportLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelWarnReportLeftAdapter.ViewHolder target;

  public DelWarnReportLeftAdapter$ViewHolder_ViewBinding(DelWarnReportLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mResName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mResName'", TextView.class);
  }

  @Override
  public void unbind() {
    DelWarnReportLeftAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResName = null;
  }
}
