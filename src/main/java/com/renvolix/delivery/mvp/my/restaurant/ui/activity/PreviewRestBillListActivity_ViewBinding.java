/*
 * Looks up the views of a bill-preview layout inside a root view, stores them in fields of
 * PreviewRestBillListActivity, and sends taps on its save-picture and notify-payer buttons to the
 * activity's onClick. A binder is built either from the activity alone, which uses the window
 * decor view as the root, or from an explicit root view. unbind reverses all of this. Construction
 * must come after the activity's layout is set, because every lookup is required, and each binder
 * can be unbound only once.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class PreviewRestBillListActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private PreviewRestBillListActivity target;

  /**
   * Save-picture button, kept only so unbind can detach its listener.
   */
  private View view2131296808;

  /**
   * Notify-payer button, kept for the same reason.
   */
  private View view2131296798;

  public PreviewRestBillListActivity_ViewBinding(PreviewRestBillListActivity target) {
    // Passes the decor view as the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewRestBillListActivity_ViewBinding(final PreviewRestBillListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent under the root
    // or the view has another type. A layout missing any of these ids therefore cannot be bound.
    target.mScrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content,
        "field 'mScrollContent'", LinearLayout.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'",
        TextView.class);
    target.mRestaurantName = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'mRestaurantName'",
        TextView.class);
    target.tvHpje = Utils.findRequiredViewAsType(source, R.id.tv_hpje,
        "field 'tvHpje'", TextView.class);
    target.tvQtje = Utils.findRequiredViewAsType(source, R.id.tv_qtje,
        "field 'tvQtje'", TextView.class);
    target.tvHjje = Utils.findRequiredViewAsType(source, R.id.tv_hjje,
        "field 'tvHjje'", TextView.class);
    target.tvYsLjJe = Utils.findRequiredViewAsType(source, R.id.tv_ys_lj_je,
        "field 'tvYsLjJe'", TextView.class);
    target.tvLjje = Utils.findRequiredViewAsType(source, R.id.tv_ljje,
        "field 'tvLjje'", TextView.class);
    target.mDeliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'mDeliveryTime'",
        TextView.class);
    // mDetailBox is stored as a plain View, so a view of any type with this id is accepted.
    target.mDetailBox = Utils.findRequiredView(source, R.id.detail_box, "field 'mDetailBox'");
    target.mTableBox = Utils.findRequiredViewAsType(source, R.id.table_box, "field 'mTableBox'",
        LinearLayout.class);
    target.llTbnum = Utils.findRequiredViewAsType(source, R.id.ll_tbnum, "field 'llTbnum'",
        LinearLayout.class);
    target.recyclerViewHptj = Utils.findRequiredViewAsType(source, R.id.recyclerView_hptj,
        "field 'recyclerViewHptj'", RecyclerView.class);
    target.tv_title_sj = Utils.findRequiredViewAsType(source, R.id.tv_title_sj,
        "field 'tv_title_sj'", TextView.class);
    target.tv_title_ss = Utils.findRequiredViewAsType(source, R.id.tv_title_ss,
        "field 'tv_title_ss'", TextView.class);
    target.tv_title_zs = Utils.findRequiredViewAsType(source, R.id.tv_title_zs,
        "field 'tv_title_zs'", TextView.class);
    target.tv_title_hs = Utils.findRequiredViewAsType(source, R.id.tv_title_hs,
        "field 'tv_title_hs'", TextView.class);
    target.tv_title_zh = Utils.findRequiredViewAsType(source, R.id.tv_title_zh,
        "field 'tv_title_zh'", TextView.class);
    target.tv_title_tj = Utils.findRequiredViewAsType(source, R.id.tv_title_tj,
        "field 'tv_title_tj'", TextView.class);
    target.tv_title_dc = Utils.findRequiredViewAsType(source, R.id.tv_title_dc,
        "field 'tv_title_dc'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'",
            TextView.class);
    // Both buttons call the same onClick, which must tell them apart by view id. The debouncing
    // listener keeps a burst of taps from calling it repeatedly.
    view = Utils.findRequiredView(source, R.id.button_save_pic, "method 'onClick'");
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_notify_payer, "method 'onClick'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewRestBillListActivity target = this.target;
    // Nulling the binder's target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views of a torn-down layout.
    target.mScrollContent = null;
    target.mCompanyName = null;
    target.mRestaurantName = null;
    target.tvHpje = null;
    target.tvQtje = null;
    target.tvHjje = null;
    target.tvYsLjJe = null;
    target.tvLjje = null;
    target.mDeliveryTime = null;
    target.mDetailBox = null;
    target.mTableBox = null;
    target.llTbnum = null;
    target.recyclerViewHptj = null;
    target.tv_title_sj = null;
    target.tv_title_ss = null;
    target.tv_title_zs = null;
    target.tv_title_hs = null;
    target.tv_title_zh = null;
    target.tv_title_tj = null;
    target.tv_title_dc = null;
    target.tvSign = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity, so these
    // views no longer keep it reachable.
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
  }
}
