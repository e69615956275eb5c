/*
 * Hosts a web page for delivery routes in a WebView and links it to device location and installed
 * map apps. initData configures the WebView, loads the page with the stored user token and then
 * prepares a one-shot location client. The page calls in through the jsInAndroid bridge:
 * getCurrentLocation starts a fix whose coordinates go back to the page, startMapNavigation stores
 * a destination and opens a map app, and tokenInvalid logs the user out. When location services
 * are off, a popup leads to system settings, and onActivityResult repeats the check chosen by
 * request code.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.mvp.login.ui.activity.LoginSmsActivity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 配送路线
 */
public class DeliveryMapActivity extends BaseActivity {

    /**
     * 高德SDK
     */
    //定位客户端
    private AMapLocationClient mLocationClient = null;

    /**
     * A separately inflated copy of the same layout, used only as the anchor view passed to each
     * ConfirmPopupWindow.
     */
    private View parentView;

    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * The destination written by startMapNavigation and read by the three map launchers. It stays
     * null until the page first calls that method.
     */
    private String lat;
    private String lon;
    private String address;
    @BindView(R.id.id_top_title)
    RelativeLayout mTopTitle;
    @BindView(R.id.id_web_view)
    WebView mWeb;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    /**
     * Runs when the user confirms the location-off popup. Each caller supplies the settings screen
     * and the request code it wants to come back with.
     */
    interface OnLocationInterface {
        void checkGpsSwitch();
    }

    /**
     * onActivityResult checks these codes: 13 repeats the current-location check and 14 repeats
     * the map-navigation check.
     */
    private final int REQUEST_CODE_LOCATION = 13;
    private final int REQUEST_CODE_MAP_LOCATION = 14;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_web_view);
    }

    @Override
    protected void initData() {
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_web_view, null);
        setHeaterTitle(getString(R.string.delivery_map));
        setWebView();
        // The page loads before initLocation runs. If initLocation throws, the error is only
        // logged and mLocationClient may stay null, so later fix requests do nothing.
        loadUrl();
        try {
            initLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadUrl() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        // The stored user token and the platform name are passed to the page as query parameters.
        String mUrl = "https://file.delivery.example/h5/statis/del/v150/map/index.html" + "?platform=android&token="
                + SpUtil.getString(Constant.USER_TOKEN, "");
        mWeb.loadUrl(mUrl);
    }

    private void jsLocation(double lon, double lat) {
        // post runs the call on the view's UI thread, as WebView methods require, whatever thread
        // the location result arrives on.
        mWeb.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("lon", lon);
                    jsonObject.put("lat", lat);
                    // The JSON sits inside single quotes, so the page's androidGetLocation
                    // receives a string such as {"lon":116.4,"lat":39.9} and has to parse it
                    // itself.
                    String url = "javascript:androidGetLocation(" + "'" + jsonObject.toString() + "')";
                    mWeb.loadUrl(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void unBindJPush() {
        // Stops push delivery through the application context as part of the logout in
        // tokenInvalid.
        JPushInterface.stopPush(MyApplication.getInstance());
    }

    private void setWebView() {
        WebSettings webSettings = mWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不加载缓存
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true); //加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        // The page sees AndroidtoJs as the object jsInAndroid. Only methods marked
        // @JavascriptInterface can be called from it.
        mWeb.addJavascriptInterface(new AndroidtoJs(), "jsInAndroid");
        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Errors on URLs that contain amap.com are ignored, so a failing map resource does
                // not replace the page with the failed state.
                if (shouldIgnore(failingUrl)) return;
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload checks the same amap.com rule against the request's host only.
                if (shouldIgnore(request.getUrl().getHost())) return;
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            }

            private boolean shouldIgnore(String url) {
                if (url != null && url.contains("amap.com")) {
                    return true;
                }
                return false;
            }
        });
        mWeb.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 percent the top bar is hidden and the loading overlay removed. Lower
                // values leave both as they are.
                if (progress == 100) {
                    mTopTitle.setVisibility(View.GONE);
                    mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                }
            }
        });
        // Software rendering is forced only on the two device brands that Utils detects.
        if (Utils.isSunMiDeviceBrand() || Utils.isAlpsDeviceBrand()) {
            mWeb.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * The WebView calls these methods on a background thread, so any UI work inside them is passed
     * to runOnUiThread.
     */
    public class AndroidtoJs {

        // 定义JS需要调用的方法 //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void tokenInvalid() {
            Log.i("tokenInvalid", "--tokenInvalid-->");
            // A toast needs a looper, which the bridge thread has not got.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.toastMessage(mContext, "请重新登录");
                }
            });
            // The stored keys are removed on the bridge thread right away, while the toast is
            // still waiting for the main thread.
            SpUtil.remove(Constant.USER_TOKEN);
            SpUtil.remove(Constant.USER_TOKEN_EXPIRETIME);
            SpUtil.remove(Constant.USER_PHONE);
            SpUtil.remove(Constant.USER_ALIAS);
            SpUtil.remove("PHONE_LOGIN_TIME" + Constant.CURRENT_USER_PHONE);
            unBindJPush();
            Intent intentMessage = new Intent();
            intentMessage.setClass(mContext, LoginSmsActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the current task, so Back cannot return to
            // this screen or to anything under it.
            intentMessage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentMessage);

        }

        @JavascriptInterface
        public void navigateBack() {
            // Lets the page close this screen. finish can be called from the bridge thread.
            finish();
        }

        @JavascriptInterface
        public void getCurrentLocation() {
            // The prompt is a popup window, so the check runs on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Popups and the settings intent here require the main thread, which
                    // runOnUiThread provides.
                    checkCurrentLocation(new OnLocationInterface() {
                        @Override
                        public void checkGpsSwitch() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Returning from location settings comes back under
                            // REQUEST_CODE_LOCATION, and onActivityResult then retries the check.
                            startActivityForResult(intent, REQUEST_CODE_LOCATION);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void startMapNavigation(String locationInfo) {
            try {
                JSONObject object = new JSONObject(locationInfo);
                // optString does not throw on a missing key, so the catch only handles text that
                // is not valid JSON; in that case no map opens.
                lon = object.optString("lon");
                lat = object.optString("lat");
                address = object.optString("address");
                // The prompt, the map list and its toast are UI, so they run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Returning from settings under REQUEST_CODE_MAP_LOCATION makes
                        // onActivityResult offer the map list again.
                        mapLocation(new OnLocationInterface() {
                            @Override
                            public void checkGpsSwitch() {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, REQUEST_CODE_MAP_LOCATION);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化定位
     *
     * @throws Exception
     */
    private void initLocation() throws Exception {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //        设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Every result, failures included, goes to locationRestResult.
                locationRestResult(aMapLocation);
            }
        });
        // The options are set once here. Every later startLocation call from checkCurrentLocation
        // uses them.
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否强制刷新WIFI
        mLocationOption.setWifiScan(false);
        //设置定位同时是否需要返回地址描述
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    private void checkCurrentLocation(OnLocationInterface onLocationInterface) {
        // With location services on, a fix is requested and reaches the page through
        // locationRestResult. With them off, nothing is requested until the user confirms the
        // popup.
        if (Utils.isLocServiceEnable(mContext)) {
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        } else {
            // Confirming runs the caller's checkGpsSwitch, and that decides which settings screen
            // opens and which request code comes back.
            ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                @Override
                public void onSureClick() {
                    onLocationInterface.checkGpsSwitch();
                }
            });
            confirmPopupWindow.setContent(getString(R.string.notice), getString(R.string.location_notice_title));
            confirmPopupWindow.setRightButton(getString(R.string.notify_setting_sure));
            confirmPopupWindow.showPopupWindow(parentView);
        }
    }

    private void locationRestResult(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means success: the client stops and the coordinates go to the page,
            // longitude first, as jsLocation takes them. Codes 12 and 13 open the permission
            // popup. Any other code gives the user no feedback.
            if (aMapLocation.getErrorCode() == 0) {
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                }
                jsLocation(aMapLocation.getLongitude(), aMapLocation.getLatitude());
            } else if (aMapLocation.getErrorCode() == 12 || aMapLocation.getErrorCode() == 13) {
                restLocationNoPermissionTips();
            }
        } else {
            // Only a null location shows a toast.
            ToastUtils.toastMessage("门店定位失败");
        }
    }

    private void restLocationNoPermissionTips() {
        // Confirming opens this app's page in system settings. The result comes back under
        // REQUEST_CODE_LOCATION, so the location check runs again.
        ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_LOCATION);
            }
        });
        confirmPopupWindow.setContent(getString(R.string.notice), getString(R.string.gps_notice_content));
        confirmPopupWindow.setRightButton(getString(R.string.notify_setting_sure));
        confirmPopupWindow.showPopupWindow(parentView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks run again whatever resultCode is. If services are still off, the same popup
        // appears again.
        if (requestCode == REQUEST_CODE_LOCATION) {
            checkCurrentLocation(new OnLocationInterface() {
                @Override
                public void checkGpsSwitch() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQUEST_CODE_LOCATION);
                }
            });
        }
        // The second request code repeats the map-navigation flow and uses the destination stored
        // earlier in lat, lon and address.
        if (requestCode == REQUEST_CODE_MAP_LOCATION) {
            mapLocation(new OnLocationInterface() {
                @Override
                public void checkGpsSwitch() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQUEST_CODE_MAP_LOCATION);
                }
            });
        }
    }

    private boolean isInstalled(String packageName) {
        // Scans the whole list of installed packages for an exact name match. Returns false if the
        // list is null.
        List<PackageInfo> packages = mContext.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo packageInfo : packages) {
                if (packageInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void mapLocation(OnLocationInterface onLocationInterface) {
        // The map list is offered only while location services are on. Otherwise the popup comes
        // first, and its return leads back here.
        if (Utils.isLocServiceEnable(mContext)) {
            showMapList();
        } else {
            ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                @Override
                public void onSureClick() {
                    onLocationInterface.checkGpsSwitch();
                }
            });
            confirmPopupWindow.setContent(getString(R.string.notice), getString(R.string.location_notice_title));
            confirmPopupWindow.setRightButton(getString(R.string.notify_setting_sure));
            confirmPopupWindow.showPopupWindow(parentView);
        }
    }

    private void showMapList() {
        // Labels are added in a fixed order, one per known map package. They also serve as the
        // keys jumpMap switches on, so the two sets of strings must match.
        List<String> list = new ArrayList<>();
        if (isInstalled("com.autonavi.minimap")) list.add("高德地图");
        if (isInstalled("com.baidu.BaiduMap")) list.add("百度地图");
        if (isInstalled("com.tencent.map")) list.add("腾讯地图");
        // If none of the packages is installed, the user only sees an alert and no navigation
        // starts.
        if (Utils.isEmpty(list)) {
            ToastUtils.alertMessage(mContext, "请先安装高德地图客户端");
            return;
        }
        // A single app opens at once. With two or three, the dialog's index which picks the label
        // from the same list.
        if (list.size() == 1) {
            jumpMap(list.get(0));
        } else {
            String[] items;
            items = list.toArray(new String[0]);
            new QMUIDialog.CheckableDialogBuilder(this)
                    .addItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            jumpMap(list.get(which));
                            dialog.dismiss();
                        }
                    })
                    .create(R.style.QMUI_Dialog).show();
        }
    }

    private void jumpMap(String name) {
        // Chooses the launcher by matching the exact label from showMapList. An unknown label does
        // nothing.
        switch (name) {
            case "高德地图":
                goToAutoNaviMap();
                break;
            case "百度地图":
                goToBaiduMap();
                break;
            case "腾讯地图":
                goToTencentMap();
                break;
        }
    }

    private void goToBaiduMap() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("baidumap://map/direction?");//启动百度地图的组件
        // Builds a driving-route deep link that gives the destination as latitude then longitude,
        // plus a name, marks the coordinates as gcj02 and names this app's package as the source.
        // For example, lat 39.9 and lon 116.4 give destination=latlng:39.9,116.4|name: followed by
        // the address.
        stringBuffer.append("destination=latlng:").append(lat).append(",").append(lon).append("|name:").append(address);
        stringBuffer.append("&mode=driving&coord_type=gcj02&src=").append(getPackageName());
        Intent intent = new Intent();
        intent.setData(Uri.parse(stringBuffer.toString()));
        startActivity(intent);
    }

    private void goToAutoNaviMap() {
        // Route-planning deep link that gives the destination in dlat, dlon and dname.
        String url = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dname=" + address + "&dev=0&t=0";
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
        startActivity(intent); // 启动调用
    }

    private void goToTencentMap() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("qqmap").append("://map/routeplan?");
        stringBuffer.append("type=drive");
        // tocoord takes latitude first and then longitude, the same order the other two links use.
        stringBuffer.append("&tocoord=").append(lat).append(",").append(lon);
        stringBuffer.append("&to=" + address);
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(stringBuffer.toString()));
        startActivity(intent);
    }
}
