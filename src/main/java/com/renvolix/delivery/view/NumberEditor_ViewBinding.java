/*
 * Fills NumberEditor's annotated fields from its view tree and sends taps on both buttons to
 * NumberEditor.onClick through debouncing listeners that filter rapid repeat clicks. It must be
 * built after the layout is inflated, because every lookup is required and fails when an id is
 * missing. unbind clears the fields and click listeners once, and a second call throws
 * IllegalStateException.
 */
package com.renvolix.delivery.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class NumberEditor_ViewBinding implements Unbinder {
  private NumberEditor target;

  private View buttonMinusView;
  private View buttonPlusView;

  public NumberEditor_ViewBinding(NumberEditor target) {
    // Uses the editor itself as the tree to search.
    this(target, target);
  }

  public NumberEditor_ViewBinding(final NumberEditor target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_minus, "field 'mButtonMinus' and method 'onClick'");
    target.mButtonMinus = Utils.castView(view, R.id.button_minus, "field 'mButtonMinus'", ImageView.class);
    // Kept so unbind can remove the listener after the target's fields are cleared.
    buttonMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view's id selects the step direction inside onClick.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_plus, "field 'mButtonPlus' and method 'onClick'");
    target.mButtonPlus = Utils.castView(view, R.id.button_plus, "field 'mButtonPlus'", ImageView.class);
    buttonPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mInput = Utils.findRequiredViewAsType(source, R.id.number, "field 'mInput'", AppCompatEditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NumberEditor target = this.target;
    // The nulled target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonMinus = null;
    target.mButtonPlus = null;
    target.mInput = null;
    target.tvNum = null;

    buttonMinusView.setOnClickListener(null);
    buttonMinusView = null;
    buttonPlusView.setOnClickListener(null);
    buttonPlusView = null;
  }
}
