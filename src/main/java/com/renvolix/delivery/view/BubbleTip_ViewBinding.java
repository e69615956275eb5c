/*
 * Wires BubbleTip's text and close icon into its fields, and routes icon clicks to its onClick
 * through a debouncing listener. Unbinding clears the fields and the listener.
 */
package com.renvolix.delivery.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BubbleTip_ViewBinding implements Unbinder {
  private BubbleTip target;

  private View imgCloseView;

  public BubbleTip_ViewBinding(BubbleTip target) {
    // The view itself is the search root, since its layout is inflated into it.
    this(target, target);
  }

  public BubbleTip_ViewBinding(final BubbleTip target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.id_tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.id_img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so rapid taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BubbleTip target = this.target;
    // A second unbind() throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.imgClose = null;

    // Detaches the click listener so it no longer holds the unbound view.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
