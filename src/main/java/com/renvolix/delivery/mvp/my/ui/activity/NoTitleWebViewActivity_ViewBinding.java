/*
 * Finds the WebView and the loading view by id under the given root and assigns them to
 * NoTitleWebViewActivity's bound fields, failing if either is missing. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls both fields and throws if
 * called a second time.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class NoTitleWebViewActivity_ViewBinding implements Unbinder {
    private NoTitleWebViewActivity target;

    public NoTitleWebViewActivity_ViewBinding(NoTitleWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoTitleWebViewActivity_ViewBinding(NoTitleWebViewActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.id_web_view, "field 'mWebView'", WebView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    }

    @Override
    public void unbind() {
        NoTitleWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mLoadingView = null;
    }
}
