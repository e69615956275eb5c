/*
 * Connects ChooseResDisplayModePop to its inflated layout when ButterKnife.bind is called on it.
 * The constructor looks up the seven annotated views and stores them in the pop. It routes taps on
 * both rows and on the close button to the pop's onClick through debounced listeners. unbind
 * clears those fields and detaches the listeners, and throws if called again.
 */
package com.renvolix.delivery.popupwindow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class ChooseResDisplayModePop_ViewBinding implements Unbinder {
  private ChooseResDisplayModePop target;

  /**
   * These three views carry listeners, so they are kept to be detached in unbind. The close button
   * has no counterpart field in the pop.
   */
  private View view2131297824;

  private View view2131298266;

  private View view2131298261;

  /**
   * Utils lookups throw when a required id is missing or is not of the requested class. The quoted
   * text identifies the field or method in the error.
   */
  public ChooseResDisplayModePop_ViewBinding(ChooseResDisplayModePop target, View source) {
    this.target = target;

    View view;
    target.tvLetterNow = Utils.findRequiredViewAsType(source, R.id.tv_letter_now, "field 'tvLetterNow'", TextView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_letter, "field 'rlLetter' and method 'onClick'");
    target.rlLetter = Utils.castView(view, R.id.rl_letter, "field 'rlLetter'", RelativeLayout.class);
    view2131298261 = view;
    // The debouncing listener drops clicks until it re-enables itself on a later main-thread pass,
    // preventing duplicate onClick calls from quick repeated taps.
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
    ChooseResDisplayModePop target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLetterNow = null;
    target.tvLetter = null;
    target.rlLetter = null;
    target.tvSelfNow = null;
    target.tvSelf = null;
    target.tvSelfSub = null;
    target.rlSelf = null;

    // Removing the listeners drops the references from the views to the pop held by the anonymous
    // listeners.
    view2131298261.setOnClickListener(null);
    view2131298261 = null;
    view2131298266.setOnClickListener(null);
    view2131298266 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
  }
}
