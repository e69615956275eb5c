/*
 * Binds DeliveryMapActivity's top bar, WebView and loading view by resource id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so it works only once the
 * layout is set. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class DeliveryMapActivity_ViewBinding implements Unbinder {
  private DeliveryMapActivity target;

  public DeliveryMapActivity_ViewBinding(DeliveryMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryMapActivity_ViewBinding(DeliveryMapActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view found has another type, instead
    // of leaving the field null.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.id_top_title, "field 'mTopTitle'", RelativeLayout.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.id_web_view, "field 'mWeb'", WebView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    DeliveryMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mWeb = null;
    target.mLoadingView = null;
  }
}
