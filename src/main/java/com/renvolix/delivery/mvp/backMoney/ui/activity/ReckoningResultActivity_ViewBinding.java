/*
 * Wires ReckoningResultActivity to its layout. The constructor finds fifteen views in the source
 * tree and stores them in the activity's fields. The save and notify buttons get debouncing
 * listeners that call the activity's onClick with the tapped view. unbind reverses this once: it
 * nulls the fields and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class ReckoningResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ReckoningResultActivity target;

  /**
   * Holds the save-picture button only so unbind can remove its listener.
   */
  private View view2131296420;

  /**
   * Holds the notify-payer button only so unbind can remove its listener.
   */
  private View view2131296413;

  public ReckoningResultActivity_ViewBinding(ReckoningResultActivity target) {
    // Binds against the whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public ReckoningResultActivity_ViewBinding(final ReckoningResultActivity target, View source) {
    this.target = target;

    // Reused for both button lookups; each result is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // A missing id throws, and the quoted text names the field in that error.
    target.mRootView = Utils.findRequiredView(source, R.id.page_container, "field 'mRootView'");
    target.mScrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'mScrollContent'", LinearLayout.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'mSummary'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    target.mRestaurantName = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'mRestaurantName'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'mDiscount'", TextView.class);
    target.mFinalMoney = Utils.findRequiredViewAsType(source, R.id.final_money, "field 'mFinalMoney'", TextView.class);
    target.mDeliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'mDeliveryTime'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'mQrCode'", ImageView.class);
    target.mDetailBox = Utils.findRequiredView(source, R.id.detail_box, "field 'mDetailBox'");
    target.mTableBox = Utils.findRequiredViewAsType(source, R.id.table_box, "field 'mTableBox'", LinearLayout.class);
    target.mFooter = Utils.findRequiredView(source, R.id.invisible_footer, "field 'mFooter'");
    target.llTbnum = Utils.findRequiredViewAsType(source, R.id.ll_tbnum, "field 'llTbnum'", LinearLayout.class);
    target.recyclerViewHptj = Utils.findRequiredViewAsType(source, R.id.recyclerView_hptj, "field 'recyclerViewHptj'", RecyclerView.class);
    // This button gets only a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.button_save_pic, "method 'onClick'");
    view2131296420 = view;
    // The debouncing listener keeps a rapid double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_notify_payer, "method 'onClick'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReckoningResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mScrollContent = null;
    target.mSummary = null;
    target.mCompanyName = null;
    target.mRestaurantName = null;
    target.mTotalMoney = null;
    target.mDiscount = null;
    target.mFinalMoney = null;
    target.mDeliveryTime = null;
    target.mQrCode = null;
    target.mDetailBox = null;
    target.mTableBox = null;
    target.mFooter = null;
    target.llTbnum = null;
    target.recyclerViewHptj = null;

    // Removing the listeners before dropping the references leaves the buttons with no path back
    // to the activity.
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
  }
}
