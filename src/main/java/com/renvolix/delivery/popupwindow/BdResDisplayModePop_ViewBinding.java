/*
 * Connects BdResDisplayModePop to its inflated layout when ButterKnife.bind is called on it. The
 * constructor finds each view in source, assigns it to the pop's package-private fields, and
 * attaches debounced click listeners that forward to the pop's onClick. unbind reverses this by
 * clearing the fields and detaching the listeners, and it may succeed only once.
 */
package com.renvolix.delivery.popupwindow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BdResDisplayModePop_ViewBinding implements Unbinder {
  private BdResDisplayModePop target;

  /**
   * The views holding click listeners are kept here so unbind can detach them. The close button is
   * held only here, because the pop has no field for it.
   */
  private View view2131297824;

  private View view2131298266;

  private View view2131298261;

  /**
   * If any id is absent from source or has the wrong type, the Utils lookups throw. The quoted
   * string names the field or method involved.
   */
  public BdResDisplayModePop_ViewBinding(BdResDisplayModePop target, View source) {
    this.target = target;

    View view;
    target.tvLetterNow = Utils.findRequiredViewAsType(source, R.id.tv_letter_now, "field 'tvLetterNow'", TextView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_letter, "field 'rlLetter' and method 'onClick'");
    target.rlLetter = Utils.castView(view, R.id.rl_letter, "field 'rlLetter'", RelativeLayout.class);
    view2131298261 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelfNow = Utils.findRequiredViewAsType(source, R.id.tv_self_now, "field 'tvSelfNow'", TextView.class);
    target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
    target.tvSelfSub = Utils.findRequiredViewAsType(source, R.id.tv_self_sub, "field 'tvSelfSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_self, "field 'rlSelf' and method 'onClick'");
    target.rlSelf = Utils.castView(view, R.id.rl_self, "field 'rlSelf'", RelativeLayout.class);
    view2131298266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BdResDisplayModePop target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLetterNow = null;
    target.tvLetter = null;
    target.rlLetter = null;
    target.tvSelfNow = null;
    target.tvSelf = null;
    target.tvSelfSub = null;
    target.rlSelf = null;

    // Detaching the listeners stops these views from keeping the pop reachable through the
    // anonymous listeners.
    view2131298261.setOnClickListener(null);
    view2131298261 = null;
    view2131298266.setOnClickListener(null);
    view2131298266 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
  }
}
