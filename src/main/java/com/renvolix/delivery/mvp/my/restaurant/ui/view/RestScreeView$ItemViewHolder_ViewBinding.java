/*
 * Wires a RestScreeView.ItemViewHolder to the widgets of an already inflated layout, and later
 * releases them. The constructor looks up thirty-one views by resource id, requires each one to
 * exist with the declared widget type, and stores them straight into the holder's package-private
 * fields. unbind nulls those same fields. ButterKnife.bind, called in the holder's constructor,
 * finds this class by name. A @BindView field added to the holder therefore needs a matching
 * lookup here and a matching clear in unbind.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.view;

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

public class RestScreeView$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind runs, and a null value is what marks the
   * bindings as already cleared.
   */
  private RestScreeView.ItemViewHolder target;

  /**
   * source must be the root that contains every id below. Each lookup throws at once if its id is
   * absent or the view has a different type, and the quoted field name is used in that error
   * message so the failure points at the holder field rather than only the id.
   */
  public RestScreeView$ItemViewHolder_ViewBinding(RestScreeView.ItemViewHolder target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_view, "field 'scrollView'", ScrollView.class);
    target.etRestName = Utils.findRequiredViewAsType(source, R.id.id_et_restaurant_name, "field 'etRestName'", EditText.class);
    target.etRestPhone = Utils.findRequiredViewAsType(source, R.id.id_et_restaurant_phone, "field 'etRestPhone'", EditText.class);
    target.etRestAddress = Utils.findRequiredViewAsType(source, R.id.id_et_restaurant_address, "field 'etRestAddress'", EditText.class);
    target.layoutCreateDate = Utils.findRequiredViewAsType(source, R.id.id_layout_create_date, "field 'layoutCreateDate'", LinearLayout.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.id_tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.layoutDateInterval = Utils.findRequiredViewAsType(source, R.id.id_layout_date_interval, "field 'layoutDateInterval'", RelativeLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.id_tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.id_tv_end_date, "field 'tvEndDate'", TextView.class);
    // Each filter group is bound as three views: a clickable header layout, an arrow image, and a
    // QMUIFloatLayout that RestScreeView later fills with chips.
    target.layoutCheckCategory = Utils.findRequiredViewAsType(source, R.id.id_layout_check_category, "field 'layoutCheckCategory'", LinearLayout.class);
    target.tvCheckCategory = Utils.findRequiredViewAsType(source, R.id.id_tv_check_category, "field 'tvCheckCategory'", TextView.class);
    target.layoutCheckState = Utils.findRequiredViewAsType(source, R.id.id_layout_check_state, "field 'layoutCheckState'", RelativeLayout.class);
    target.imgCheckState = Utils.findRequiredViewAsType(source, R.id.id_img_check_state, "field 'imgCheckState'", ImageView.class);
    target.floatCheckState = Utils.findRequiredViewAsType(source, R.id.id_float_layout_state, "field 'floatCheckState'", QMUIFloatLayout.class);
    target.layoutCheckSettlement = Utils.findRequiredViewAsType(source, R.id.id_layout_check_settlement, "field 'layoutCheckSettlement'", RelativeLayout.class);
    target.imgCheckSettlement = Utils.findRequiredViewAsType(source, R.id.id_img_check_settlement, "field 'imgCheckSettlement'", ImageView.class);
    target.floatCheckSettlement = Utils.findRequiredViewAsType(source, R.id.id_float_layout_settlement, "field 'floatCheckSettlement'", QMUIFloatLayout.class);
    target.layoutCheckRoute = Utils.findRequiredViewAsType(source, R.id.id_layout_check_route, "field 'layoutCheckRoute'", RelativeLayout.class);
    target.imgCheckRoute = Utils.findRequiredViewAsType(source, R.id.id_img_check_route, "field 'imgCheckRoute'", ImageView.class);
    target.floatCheckRoute = Utils.findRequiredViewAsType(source, R.id.id_float_layout_route, "field 'floatCheckRoute'", QMUIFloatLayout.class);
    target.layoutCheckCharges = Utils.findRequiredViewAsType(source, R.id.id_layout_check_charges, "field 'layoutCheckCharges'", RelativeLayout.class);
    target.imgCheckCharges = Utils.findRequiredViewAsType(source, R.id.id_img_check_charges, "field 'imgCheckCharges'", ImageView.class);
    target.floatCheckCharges = Utils.findRequiredViewAsType(source, R.id.id_float_layout_charges, "field 'floatCheckCharges'", QMUIFloatLayout.class);
    target.layoutCheckFrozen = Utils.findRequiredViewAsType(source, R.id.id_layout_check_frozen, "field 'layoutCheckFrozen'", RelativeLayout.class);
    target.imgCheckFrozen = Utils.findRequiredViewAsType(source, R.id.id_img_check_frozen, "field 'imgCheckFrozen'", ImageView.class);
    target.floatCheckFrozen = Utils.findRequiredViewAsType(source, R.id.id_float_layout_frozen, "field 'floatCheckFrozen'", QMUIFloatLayout.class);
    target.layoutCheckHelp = Utils.findRequiredViewAsType(source, R.id.id_layout_check_help, "field 'layoutCheckHelp'", RelativeLayout.class);
    target.imgCheckHelp = Utils.findRequiredViewAsType(source, R.id.id_img_check_help, "field 'imgCheckHelp'", ImageView.class);
    target.floatCheckHelp = Utils.findRequiredViewAsType(source, R.id.id_float_layout_help, "field 'floatCheckHelp'", QMUIFloatLayout.class);
    // Unlike every other view here, the two buttons use ids without the id_ prefix, so a rename in
    // the layout has to use these exact names.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken first so that the field can be cleared while the widget fields are
    // still reachable through the local.
    RestScreeView.ItemViewHolder target = this.target;
    // A second call finds target already null and throws, instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every reference means the holder no longer keeps the old view tree reachable after
    // unbinding.
    target.scrollView = null;
    target.etRestName = null;
    target.etRestPhone = null;
    target.etRestAddress = null;
    target.layoutCreateDate = null;
    target.tvCreateDate = null;
    target.layoutDateInterval = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.layoutCheckCategory = null;
    target.tvCheckCategory = null;
    target.layoutCheckState = null;
    target.imgCheckState = null;
    target.floatCheckState = null;
    target.layoutCheckSettlement = null;
    target.imgCheckSettlement = null;
    target.floatCheckSettlement = null;
    target.layoutCheckRoute = null;
    target.imgCheckRoute = null;
    target.floatCheckRoute = null;
    target.layoutCheckCharges = null;
    target.imgCheckCharges = null;
    target.floatCheckCharges = null;
    target.layoutCheckFrozen = null;
    target.imgCheckFrozen = null;
    target.floatCheckFrozen = null;
    target.layoutCheckHelp = null;
    target.imgCheckHelp = null;
    target.floatCheckHelp = null;
    target.btnSubmit = null;
    target.btnCancel = null;
  }
}
