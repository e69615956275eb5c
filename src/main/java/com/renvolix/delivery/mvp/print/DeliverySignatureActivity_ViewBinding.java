/*
 * Connects the signature screen's layout to the activity. The constructor fills seven view fields,
 * including the SignatureView and the sign ImageView, and sends five clickable views to one
 * onClick; unbind clears the fields and detaches the listeners. Every lookup is required, so the
 * layout must already be set and must hold each id, or construction throws with the field's name.
 * A binding supports a single unbind.
 */
package com.renvolix.delivery.mvp.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.SignatureView;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.renvolix.delivery.view.VerticalTextView;

public class DeliverySignatureActivity_ViewBinding implements Unbinder {
  private DeliverySignatureActivity target;

  private View skipListened;

  private View leftListened;

  private View rightListened;

  private View previewListened;

  private View printListened;

  /**
   * Uses the decor view as the root, so ids are searched across the activity's whole window.
   */
  public DeliverySignatureActivity_ViewBinding(DeliverySignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliverySignatureActivity_ViewBinding(final DeliverySignatureActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSignature = Utils.findRequiredViewAsType(source, R.id.id_signature, "field 'mSignature'", SignatureView.class);
    target.mImgSign = Utils.findRequiredViewAsType(source, R.id.id_img_sign, "field 'mImgSign'", ImageView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.showMoneySwitch = Utils.findRequiredViewAsType(source, R.id.id_show_money_switch, "field 'showMoneySwitch'", SwitchCompat.class);
    target.mLayoutPrint = Utils.findRequiredViewAsType(source, R.id.id_layout_print, "field 'mLayoutPrint'", LinearLayout.class);
    // id_tv_skip is both a field and a click source, so one lookup feeds both the cast and the
    // listener. If a view of another type has that id, castView throws.
    view = Utils.findRequiredView(source, R.id.id_tv_skip, "field 'mSkipSign' and method 'onClick'");
    target.mSkipSign = Utils.castView(view, R.id.id_tv_skip, "field 'mSkipSign'", VerticalTextView.class);
    skipListened = view;
    // All five listeners call the same target.onClick, so that method has to branch on the view
    // id. The debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSignAreaNotice = Utils.findRequiredViewAsType(source, R.id.id_vertical_text, "field 'mSignAreaNotice'", VerticalTextView.class);
    // Left, right, preview and print exist here only as click sources. The activity has no field
    // for them, so only the *Listened references let unbind reach them.
    view = Utils.findRequiredView(source, R.id.id_tv_left, "method 'onClick'");
    leftListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    rightListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_preview, "method 'onClick'");
    previewListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_print, "method 'onClick'");
    printListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliverySignatureActivity target = this.target;
    // this.target is cleared before the fields, so a second call fails this check and throws
    // instead of touching listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignature = null;
    target.mImgSign = null;
    target.mLoadingView = null;
    target.showMoneySwitch = null;
    target.mLayoutPrint = null;
    target.mSkipSign = null;
    target.mSignAreaNotice = null;

    // Detaching the listeners drops each anonymous class's reference to target, so the views stop
    // holding the activity.
    skipListened.setOnClickListener(null);
    skipListened = null;
    leftListened.setOnClickListener(null);
    leftListened = null;
    rightListened.setOnClickListener(null);
    rightListened = null;
    previewListened.setOnClickListener(null);
    previewListened = null;
    printListened.setOnClickListener(null);
    printListened = null;
  }
}
