/*
 * Fills one list row's holder with its photo, name, category, plus, minus and count views, each
 * looked up by id inside the row's own view instead of a window. ButterKnife.bind in the
 * ViewHolder constructor reaches this class by name. The row has no listeners bound here; the
 * adapter attaches them itself when it binds data. unbind only nulls the six fields and throws if
 * called twice.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class EditOrderNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditOrderNumberAdapter.ViewHolder target;

  public EditOrderNumberAdapter$ViewHolder_ViewBinding(EditOrderNumberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_rest_name, "field 'mRestName'", TextView.class);
    target.mRestTbType = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_type, "field 'mRestTbType'", TextView.class);
    target.mNumberAdd = Utils.findRequiredViewAsType(source, R.id.id_tv_number_add, "field 'mNumberAdd'", TextView.class);
    target.mNumberDelete = Utils.findRequiredViewAsType(source, R.id.id_tv_number_delete, "field 'mNumberDelete'", TextView.class);
    // The count view must be an EditText, since the adapter attaches a TextWatcher and sets the
    // cursor on it.
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.id_tv_number, "field 'mNumberTv'", EditText.class);
  }

  @Override
  public void unbind() {
    EditOrderNumberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so any further unbind sees the cleared state.
    this.target = null;

    target.mRestPhoto = null;
    target.mRestName = null;
    target.mRestTbType = null;
    target.mNumberAdd = null;
    target.mNumberDelete = null;
    target.mNumberTv = null;
  }
}
