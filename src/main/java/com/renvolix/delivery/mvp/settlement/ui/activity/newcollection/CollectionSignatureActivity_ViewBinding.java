/*
 * Binds the signature view and routes taps on skip, clear and done to the activity's onClick,
 * which tells them apart by id; unbind clears the field and all three listeners and may run only
 * once.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.SignatureView;

public class CollectionSignatureActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeated unbind throws.
   */
  private CollectionSignatureActivity target;

  private View viewSkip;

  private View viewClear;

  private View viewComplete;

  public CollectionSignatureActivity_ViewBinding(CollectionSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionSignatureActivity_ViewBinding(final CollectionSignatureActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a SignatureView.
    target.mSignature = Utils.findRequiredViewAsType(source, R.id.id_signature, "field 'mSignature'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_skip, "method 'onClick'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_clear, "method 'onClick'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_complete, "method 'onClick'");
    viewComplete = view;
    // Debouncing keeps a double tap on done from saving and uploading twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignature = null;

    // Each listener is removed so the buttons no longer reference the activity.
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
