/*
 * Connects each widget field of OrderScreeView.ItemViewHolder to the view with the matching
 * resource id inside a root view, and later releases those references. The constructor does every
 * lookup at once, so a holder is either fully bound or construction fails. After that, unbind may
 * be called only once; it sets every field of the holder to null and drops this binding's own
 * reference to it.
 */
package com.renvolix.delivery.mvp.outorder.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class OrderScreeView$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private OrderScreeView.ItemViewHolder target;

  /**
   * source is the root searched for every id; ItemViewHolder passes in the view it was constructed
   * with.
   */
  public OrderScreeView$ItemViewHolder_ViewBinding(OrderScreeView.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is absent from
    // source or the view found is not of the given class, so a layout missing any of these
    // eighteen ids cannot be bound.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_view, "field 'scrollView'", ScrollView.class);
    target.etOrderNo = Utils.findRequiredViewAsType(source, R.id.id_et_order_no, "field 'etOrderNo'", EditText.class);
    target.layoutCreateDate = Utils.findRequiredViewAsType(source, R.id.id_layout_create_date, "field 'layoutCreateDate'", LinearLayout.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.id_tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.layoutDateInterval = Utils.findRequiredViewAsType(source, R.id.id_layout_date_interval, "field 'layoutDateInterval'", RelativeLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.id_tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.id_tv_end_date, "field 'tvEndDate'", TextView.class);
    target.layoutCheckDelivery = Utils.findRequiredViewAsType(source, R.id.id_layout_check_delivery, "field 'layoutCheckDelivery'", RelativeLayout.class);
    target.imgCheckDelivery = Utils.findRequiredViewAsType(source, R.id.id_img_check_delivery, "field 'imgCheckDelivery'", ImageView.class);
    target.floatCheckDelivery = Utils.findRequiredViewAsType(source, R.id.id_float_layout_delivery, "field 'floatCheckDelivery'", QMUIFloatLayout.class);
    target.layoutCheckState = Utils.findRequiredViewAsType(source, R.id.id_layout_check_order_state, "field 'layoutCheckState'", RelativeLayout.class);
    target.imgCheckState = Utils.findRequiredViewAsType(source, R.id.id_img_check_order_state, "field 'imgCheckState'", ImageView.class);
    target.floatCheckState = Utils.findRequiredViewAsType(source, R.id.id_float_layout_order_state, "field 'floatCheckState'", QMUIFloatLayout.class);
    target.layoutCheckRoute = Utils.findRequiredViewAsType(source, R.id.id_layout_check_route, "field 'layoutCheckRoute'", RelativeLayout.class);
    target.imgCheckRoute = Utils.findRequiredViewAsType(source, R.id.id_img_check_route, "field 'imgCheckRoute'", ImageView.class);
    target.floatCheckRoute = Utils.findRequiredViewAsType(source, R.id.id_float_layout_route, "field 'floatCheckRoute'", QMUIFloatLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's fields; the first call
    // gets past the check below and any later call throws.
    OrderScreeView.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references into the view tree; code that reads these
    // fields afterwards gets a NullPointerException.
    target.scrollView = null;
    target.etOrderNo = null;
    target.layoutCreateDate = null;
    target.tvCreateDate = null;
    target.layoutDateInterval = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.layoutCheckDelivery = null;
    target.imgCheckDelivery = null;
    target.floatCheckDelivery = null;
    target.layoutCheckState = null;
    target.imgCheckState = null;
    target.floatCheckState = null;
    target.layoutCheckRoute = null;
    target.imgCheckRoute = null;
    target.floatCheckRoute = null;
    target.btnSubmit = null;
    target.btnCancel = null;
  }
}
