/*
 * Picks a navigation app and launches turn-by-turn routing to a given latitude, longitude and
 * place name. showMapList first runs a device-detection chain (isZhuoYiTong, falling back to
 * isHarmonyOS). When that chain matches, it goes straight to the amapuri route. Otherwise it
 * probes three map packages with isInstalled and either offers a store download, launches the only
 * app found, or lets the user choose one. jumpMap routes the chosen display label to one of the
 * three goTo methods, each of which builds an app-specific URI and starts it as an intent.
 */
package com.renvolix.delivery.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

public class JumpNavigationMapUtil {

    /**
     * Returns true as soon as any of four checks matches, in this order: a vendor SDK class can be
     * loaded; brand and manufacturer both equal a fixed vendor name, case ignored, on API 26 or
     * later; a system property equals "true"; or isHarmonyOS reports true. Each failing check is
     * swallowed so the next one still runs.
     */
    public static boolean isZhuoYiTong() {
        try {
            Class hwBdManagerClass = Class.forName("com.huawei.bd.sdk.HwBdManager");
            if (hwBdManagerClass != null) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            // 类不存在，继续判断
        }

        try {
            // 方法2: 检查品牌、厂商和系统版本
            if (Build.BRAND.equalsIgnoreCase("HUAWEI") &&
                    Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return true;
            }
        } catch (Exception e) {
            // 忽略异常，继续其他判断
        }

        try {
            // 方法3: 检查华为OS版本属性
            String huaweiOsProp = System.getProperty("huawei.harmonyos");
            if (huaweiOsProp != null && huaweiOsProp.equals("true")) {
                return true;
            }
        } catch (Exception e) {
            // 忽略异常
        }

        boolean isHarmonyOS = isHarmonyOS();
        if(isHarmonyOS) return true;

        return false;
    }

    public static boolean isHarmonyOS() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // The Class object is passed as the receiver, which reflection ignores for a static
            // method; any failure, such as the class being absent, falls through to the catch.
            Object osInstance = buildExClass.getMethod("getOsVersion").invoke(buildExClass);
            return osInstance != null;
        } catch (Exception e) {
            // Fallback: true when the build display string contains "harmony" in any letter case.
            return Build.DISPLAY.toLowerCase().contains("harmony");
        }
    }
    //显示可导航地图列表
    public static void showMapList(final Context mContext, String latitude, String longitude, String address){
        try {
            // A latitude or longitude that is not a number throws here, and the outer catch
            // swallows it, so nothing is shown.
            final double lat = Double.parseDouble(latitude);
            final double lng = Double.parseDouble(longitude);

            //适配 卓易通
            if(isZhuoYiTong()){
                // Devices matched by the detection chain skip the installed-app probe and always
                // try the amapuri route, which has its own store fallback.
                goToAutoNaviMap(mContext,lat,lng,address);
                return;
            }

            final List<String> list = new ArrayList<>();
            // These labels double as the keys for jumpMap, so each one must match a case there
            // exactly or the selection launches nothing.
            if (isInstalled(mContext, "com.autonavi.minimap")) {
                list.add("高德地图");
            }
            if (isInstalled(mContext, "com.baidu.BaiduMap")) {
                list.add("百度地图");
            }
            if (isInstalled(mContext, "com.tencent.map")) {
                list.add("腾讯地图");
            }

            // With no map app found, the user is offered the store page for the first package;
            // launchAppDetail gets an empty market package, so the intent is not tied to one
            // store.
            if (Utils.isEmpty(list)) {
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("")
                        .setMessage("发现手机未安装地图APP,建议安装高德地图")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).addAction("去下载", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        launchAppDetail(mContext, "com.autonavi.minimap", "");
                        dialog.dismiss();
                    }
                }).create(R.style.QMUI_Dialog).show();
                return;
            }
            if (list.size() == 1) {
                jumpMap(list.get(0), mContext, lat, lng, address);
            } else {
                String[] strArr = new String[list.size()];
                strArr = list.toArray(strArr);
                QMUIDialog.CheckableDialogBuilder dialog = new QMUIDialog.CheckableDialogBuilder(mContext);
                dialog.addItems(strArr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row index, and rows were added in the same order as
                        // list, so list.get(which) gives the tapped label.
                        jumpMap(list.get(which), mContext, lat, lng, address);
                        dialog.dismiss();
                    }
                }).create(R.style.QMUI_Dialog).show();
            }
        }catch (Exception e){
        }
    }
    //    跳转地图客户端
    public static void jumpMap(String map, Context context, double latitude, double longitude, String address) {
        switch (map) {

            case "高德地图":
                goToAutoNaviMap(context, latitude, longitude, address);
                break;
            case "百度地图":
                goToBaiduMap(context, latitude, longitude, address);
                break;
            case "腾讯地图":
                goToTencentMap(context, latitude, longitude, address);
                break;
        }
    }

    //调用百度地图客户端，导航到目的地经纬度
    public static void goToBaiduMap(Context context, double latitude, double longitude, String address) {
        Intent intent = new Intent();
        // The destination is sent as gcj02 coordinates with the address as its name and this app's
        // package as the source; exceptions from startActivity are not caught here and reach the
        // caller.
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                + latitude + "," + longitude + "|name:" + address +
                "&mode=driving&coord_type=gcj02&src=" + context.getPackageName()));
        context.startActivity(intent);
    }

    //调用高德地图客户端，导航到目的地经纬度
    public static void goToAutoNaviMap(Context context, double latitude, double longitude, String address) {
        try {
            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname="+address+"&dev=0&t=0");

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If starting this intent fails, the catch opens a store page only on detected
            // devices; on other devices the failure is silent.
            context.startActivity(intent);
        }catch (Exception e) {
            //卓易通
            if(JumpNavigationMapUtil.isZhuoYiTong()) {
                // The store intent is tried after this toast, and if nothing can handle it, a
                // second toast asks for a manual install.
                Toast.makeText(context, "未安装高德地图", Toast.LENGTH_SHORT).show();
                Uri uri_gd = null;
                uri_gd = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                Intent intent_gd = new Intent(Intent.ACTION_VIEW, uri_gd);
                try {
                    context.startActivity(intent_gd);
                } catch (Exception ex) {
                    Toast.makeText(context, "请手动安装高德地图", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //调用腾讯地图客户端，to为终点的address
    public static void goToTencentMap(Context context, double latitude, double longitude, String address) {
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                .append("&tocoord=")
                .append(latitude)
                .append(",")
                .append(longitude)
                .append("&to=" + address);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }

    /**
     * Scans every package the manager returns with flags 0; a null list counts as not installed.
     */
    public static boolean isInstalled(Context context, String packagename) {
        boolean installed = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo pinfo : packageInfos) {
                if (pinfo.packageName.equals(packagename)) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }

    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            // A null or empty package returns without opening anything.
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);//直接打开应用详情
            // When marketPkg is given, the intent is restricted to that store app; otherwise the
            // system resolves any handler of market links.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            // NEW_TASK lets this start from a non-activity context such as the application;
            // failures are only logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
