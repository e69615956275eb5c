/*
 * Runs as an Android service that keeps an AMap location client reporting a fix about every 30
 * seconds and uploads positions through the injected LocationPresenter. inject() builds the Dagger
 * component and then creates and configures the client, and onStartCommand starts it once location
 * permission is granted. Each fix goes from the listener into locationChange, which passes it to
 * submitLocation only for the first fix or after a move of at least 80 m. lastLat and lastLon hold
 * the last submitted point and are shared by those two methods, and onDestroy stops and releases
 * the client and drops the foreground notification.
 */
package com.renvolix.delivery.mvp.home.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseService;
import com.renvolix.delivery.mvp.home.contract.LocationContract;
import com.renvolix.delivery.mvp.home.di.component.DaggerLocationComponent;
import com.renvolix.delivery.mvp.home.di.module.LocationModule;
import com.renvolix.delivery.mvp.home.presenter.LocationPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.hjq.permissions.XXPermissions;

public class GpsService extends BaseService<LocationPresenter> implements LocationContract.View {
    /**
     * Set in initLocation and cleared in onDestroy; it stays null if the AMapLocationClient
     * constructor throws, so every use checks for null first.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Reference point for the distance check; both start at 0.0, so the first fix is always
     * submitted.
     */
    private double lastLat;
    private double lastLon;

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Utils.startGPS starts this with startForegroundService from Android 8 on, which needs
        // startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
    }

    @Override
    protected void inject() {
        // The service passes itself to LocationModule, and the component fills mPresenter here;
        // the client is created only after injection.
        DaggerLocationComponent
                .builder()
                .appComponent(appComponent)
                .locationModule(new LocationModule(this))
                .build()
                .inject(this);

        //初始化定位
        try {
            // A failure is only printed, so the service keeps running; if the client was never
            // built, onStartCommand never starts location.
            initLocation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without the location permissions the request is skipped and the service runs with no
        // updates, and each later start command checks again.
        if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (locationClient!=null) {
                //启动定位
                locationClient.startLocation();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
    private static final long minTime = 2000;
    private static final float minDistance = 0;
    //创建服务通知并开启前台服务
    private void createNotificationChannel() {
        // The id is fixed, so creating the channel again on a later onCreate reuses the same
        // channel instead of adding a new one.
        String channelId = "my_channel_168";
        String channelName =getString(R.string.login_welcome_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        createNotificationChannel(channelId, channelName, importance);
        // The channel must exist before this call because the notification names it by id; id 1 is
        // the notification shown while the service is in the foreground.
        startForeground(1, new Notification.Builder(this)
                .setContentTitle(getString( R.string.login_welcome_name))
                .setContentText("正在获取定位···")
                .setSmallIcon(R.mipmap.icon)
                .setChannelId(channelId)
                .build());
    }

    /**
     * NotificationChannel exists only from API 26, and the only caller is behind the SDK check in
     * onCreate.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription("正在获取定位···");
        channel.enableLights(false); //是否闪光
        channel.setLightColor(Color.RED); //设置灯光
        channel.enableVibration(false); //是否震动
        long [] vibrate ={100, 200, 300, 400, 500, 400, 300, 200, 400};
        channel.setVibrationPattern(vibrate); //震动频率
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void updateLocation() {
        // The presenter reports upload success or failure here, and both cases are only logged.
        Log.d("location_test","位置上传成功");
    }

    @Override
    public void error() {
        Log.d("location_test","位置上传失败");
    }

    /**
     * 定位返回
     * @param lat 纬度
     * @param lon 经度
     */
    public void locationChange(double lat, double lon) {
        // A zero in either field means nothing has been submitted yet, or the last submitted point
        // had a zero coordinate.
        if(lastLat==0||lastLon==0){
            Log.d("location_test","第一次位置开始上传");
            submitLocation(lat,lon);
            return;
        }

        // The straight-line distance in metres is truncated to int, so 79.9 m becomes 79 and is
        // not uploaded.
        int distance = (int) CoordinateConverter.calculateLineDistance(new DPoint(lastLat,lastLon), new DPoint(lat,lon));

        if(distance>=80){
            Log.d("location_test","距离超过80m 位置开始上传"+lat+" ---"+lon+"---"+distance+"m");
            submitLocation(lat,lon);
        }else {
            Log.d("location_test","距离不超过80m 位置不上传"+lat+" ---"+lon+"---"+distance+"m");
        }
    }

    /**
     * 位置上传
     * @param lat 纬度
     * @param lon 经度
     */
    private void submitLocation(double lat,double lon){
        // The reference point moves before the validity check, so a point that is rejected still
        // becomes the base for the next distance.
        lastLat = lat;
        lastLon = lon;
        String stringLat = lat + "";
        String stringLon = lon + "";
        Log.d("location_test","位置开始上传"+lat+" ---"+lon);
        // Concatenating 0.0 with "" gives "0.0", so a zero latitude or longitude is never sent,
        // and neither is anything while the presenter is not yet injected.
        if (mPresenter == null || stringLat.equals("0.0") || stringLon.equals("0.0")) {
            Log.d("location_test","数据无效不上传"+lat+" ---"+lon);
            return;
        }
        mPresenter.updateLocation(lat + "", lon + "");
    }

    /**
     * 初始化定位
     */
    private void initLocation() throws Exception {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A null result only shows a toast, and lastLat and lastLon are left unchanged.
            if (null != loc) {
                //解析定位结果
                double lat = loc.getLatitude();
                double lon = loc.getLongitude();
                locationChange(lat, lon);
            } else {
                ToastUtils.toastMessage("定位失败");
            }
        }
    };

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        // Continuous mode (setOnceLocation false) with a 30000 ms interval gives about two fixes a
        // minute, and each one goes through the 80 m filter.
        mOption.setInterval(30000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is static, so it applies to every AMap location client in the process, not
        // just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(false); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is stopped before it is destroyed and then set to null, so a stray start
        // command after this cannot reach a destroyed client.
        if (locationClient != null) {
            locationClient.stopLocation();//停止定位
            locationClient.onDestroy();//销毁定位客户端。
            locationClient = null;
            locationOption = null;
        }
        // true also removes the notification posted by startForeground.
        stopForeground(true); // 停止前台服务
    }
}
