/*
 * Looks up UpdateFixedDiscountActivity's four input boxes and its save view under the source view,
 * and sends taps on the save view to target.onClick. unbind reverses both. A missing id, or a view
 * of the wrong type, fails while the constructor runs.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class UpdateFixedDiscountActivity_ViewBinding implements Unbinder {
  private UpdateFixedDiscountActivity target;

  private View view2131297625;

  /**
   * Searches under the window's decor view, so binding has to follow setContentView.
   */
  public UpdateFixedDiscountActivity_ViewBinding(UpdateFixedDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateFixedDiscountActivity_ViewBinding(final UpdateFixedDiscountActivity target, View source) {
    this.target = target;

    View view;
    target.mInputGdyh = Utils.findRequiredViewAsType(source, R.id.input_gdyh, "field 'mInputGdyh'", EditText.class);
    target.mInputRuleGt = Utils.findRequiredViewAsType(source, R.id.input_rule_gt, "field 'mInputRuleGt'", EditText.class);
    target.mInputRuleLt = Utils.findRequiredViewAsType(source, R.id.input_rule_lt, "field 'mInputRuleLt'", EditText.class);
    target.mInputPre = Utils.findRequiredViewAsType(source, R.id.input_gdyh_pre, "field 'mInputPre'", EditText.class);
    // The save view is kept in a field only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateFixedDiscountActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputGdyh = null;
    target.mInputRuleGt = null;
    target.mInputRuleLt = null;
    target.mInputPre = null;

    view2131297625.setOnClickListener(null);
    view2131297625 = null;
  }
}
