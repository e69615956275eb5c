/*
 * ButterKnife binding for ConditionAdapter.ItemViewHolder. The constructor looks up the holder's
 * four views in the row view and assigns them to its fields. unbind nulls those fields and
 * releases the holder, and it may run only once.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class ConditionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ConditionAdapter.ItemViewHolder target;

  public ConditionAdapter$ItemViewHolder_ViewBinding(ConditionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change that drops any of these ids fails at bind time.
    target.mCheckStatus = Utils.findRequiredViewAsType(source, R.id.id_img_check_status, "field 'mCheckStatus'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mName'", TextView.class);
    target.qmuiFloatLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_float, "field 'qmuiFloatLayout'", QMUIFloatLayout.class);
    target.mView = Utils.findRequiredView(source, R.id.id_divider_line, "field 'mView'");
  }

  @Override
  public void unbind() {
    ConditionAdapter.ItemViewHolder target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckStatus = null;
    target.mName = null;
    target.qmuiFloatLayout = null;
    target.mView = null;
  }
}
