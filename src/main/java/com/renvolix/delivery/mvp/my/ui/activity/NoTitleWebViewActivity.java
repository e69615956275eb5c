/*
 * Shows the page named by the intent's "url" extra in a full-screen WebView, with a loading view
 * that shows loading, failed and hidden states. A JavaScript bridge named "jsInAndroid" lets the
 * page close the screen, share an image to WeChat friends or Moments, or save an image to the
 * gallery. The share and save calls run only while the current page's host matches the host of the
 * start url. Saving runs a storage permission check, then a Glide bitmap download, then an insert
 * into MediaStore. The back key walks the WebView history before leaving.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

public class NoTitleWebViewActivity extends BaseActivity {
    @BindView(R.id.id_web_view)
    WebView mWebView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    private String url;

    /**
     * Written by onPageStarted and read by the bridge methods, which WebView calls on its own
     * background thread; volatile makes the latest page url visible there.
     */
    private volatile String mPageUrl;

    /**
     * Compares only hosts, not scheme, port or path: a page on the start host with another path
     * passes, a subdomain of it fails. It returns false before the first page has started or when
     * the "url" extra was absent.
     */
    private boolean isTrustedPage() {
        String page = mPageUrl;
        if (page == null || url == null) return false;
        String host = Uri.parse(page).getHost();
        return host != null && host.equals(Uri.parse(url).getHost());
    }

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_notitle_web_view);
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        setWebView();
        // Retry re-runs beginRefreshing, which reloads the original start url, not the page the
        // user had navigated to.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
        beginRefreshing();

    }

    private void beginRefreshing() {
        // The state set here is replaced by GONE when progress reaches 100, or by LOADING_FALIED
        // from onReceivedError.
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        mWebView.loadUrl(url);

    }

    private void setWebView() {
        WebSettings ws = mWebView.getSettings();
        // JavaScript must be on for the page to reach the jsInAndroid bridge.
        ws.setJavaScriptEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setBuiltInZoomControls(true);
        ws.setUseWideViewPort(true);
        ws.setSupportZoom(true);
        ws.setDisplayZoomControls(false);
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName("utf-8");
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setLoadWithOverviewMode(true);//适配分辨率
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setAllowFileAccess(true); //设置可以访问文件
        // Registered in setWebView, which initData runs before the first loadUrl, so the bridge
        // object is there when the page loads.
        mWebView.addJavascriptInterface(new WebInterface(), "jsInAndroid");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for every page start, including links routed through
                // shouldOverrideUrlLoading, so isTrustedPage always checks the page that is
                // loading or shown.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            //如果不需要其他对点击链接事件的处理返回true，否则返回false
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the link here keeps every navigation inside this
                // WebView.
                view.loadUrl(url);//当打开新链接时，使用当前的 WebView，不会使用系统其他浏览器
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Switches to the failed state, whose reload button leads to the retry listener
                // set in initData.
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Intermediate progress values leave the loading state shown; only 100 hides it.
                if (newProgress == 100) {
                    mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                }
            }
        });
    }

    private class WebInterface {
        @JavascriptInterface
        public void goBack() {
            // Closes the whole activity instead of stepping back through web history.
            finish();
        }

        public void back() {
            finish();
        }

        @JavascriptInterface
        public void WeChatFriend(String picUrl) {
            //微信好友
            if (!isTrustedPage()) return;
            // Type 0 picks the WeChat friend platform in share.
            share(0, picUrl);
        }


        @JavascriptInterface
        public void WeChatCircleOfFriends(String picUrl) {
            //朋友圈
            if (!isTrustedPage()) return;
            // Type 1 picks WeChat Moments in share.
            share(1, picUrl);
        }

        @JavascriptInterface
        public void SavePhotoAlbum(final String bitmap) {
            // The host check runs on the bridge thread, before the permission dialog is posted to
            // the UI thread, which it needs.
            if (!isTrustedPage()) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkPermiss(bitmap);
                }
            });
        }

    }

    /**
     * With storage already granted it goes straight to loadImg. Otherwise it first shows an
     * explanation alert. Confirming requests the permission, and cancelling does nothing.
     */
    private void checkPermiss(final String url) {
        if (!XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
            CJHModal.showAlert(mWebView, "申请存储权限说明", getString(R.string.per_write), "取消", "确定", new CJHModal.Callback() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(mContext)
                            .permission(Permission.Group.STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant of the storage group stops here without
                                    // saving or showing a message.
                                    if (!all) return;
                                    loadImg(url);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        // When the user has chosen never to be asked again, the
                                        // app's permission settings page opens instead of a toast.
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        ToastUtils.toastMessage(mContext, "获取存储权限失败");
                                    }
                                }
                            });
                }

                @Override
                public void onCancel(boolean isAuto) {

                }
            });
        } else {
            loadImg(url);

        }
    }

    /**
     * Glide downloads the url as a Bitmap into a hand-built target in which only onResourceReady
     * does any work, so a failed download produces no message.
     */
    private void loadImg(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(NoTitleWebViewActivity.this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {

                            }

                            @Override
                            public void onDestroy() {

                            }

                            @Override
                            public void onLoadStarted(Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {

                            }

                            @Override
                            public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                                NoTitleWebViewActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Names follow IMG_<current millis>.jpg; a time of 123 ms
                                        // gives IMG_123.jpg.
                                        String fileName = String.format("IMG_%s.jpg", System.currentTimeMillis());
                                        // Writes the bitmap into the shared Images collection
                                        // through the content resolver, under the generated title.
                                        MediaStore.Images.Media.insertImage(getContentResolver(), resource, fileName, null);
                                        CJHToast.makeToast(NoTitleWebViewActivity.this, "保存图片到相册成功", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void removeCallback(SizeReadyCallback cb) {

                            }

                            @Override
                            public void setRequest(Request request) {

                            }

                            @Override
                            public Request getRequest() {
                                return null;
                            }
                        });
            }
        });
    }

    /**
     * Builds one UMImage from the picture url; a type other than 0 or 1 shares nothing.
     */
    private void share(int type, String picUrl) {
        UMImage image = new UMImage(mContext, picUrl);

        if (type == 0) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image)
                    .setCallback(shareListener)
                    .share();
        } else if (type == 1) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                    .setCallback(shareListener)
                    .share();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, the back key steps back a page and is consumed; only with
        // no history left does the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only errors and cancellations give the user feedback; start and success do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.toastMessage("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.toastMessage("取消分享");
        }
    };
}
