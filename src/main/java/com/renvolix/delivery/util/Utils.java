package com.renvolix.delivery.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.renvolix.delivery.BuildConfig;
import com.renvolix.delivery.R;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.mvp.home.ui.GpsService;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the screens: number and text formatting for the lists, request bodies
 * for the API, keyboard, phone, clipboard and device checks.
 */
public class Utils {

    /**
     * Longest restaurant name shown before it is cut by getRestName.
     */
    private static final int REST_NAME_MAX_LENGTH = 15;

    // ---------------- numbers ----------------

    /**
     * A count as text; a missing count shows as "0".
     */
    public static String getStringForNumber(Integer number) {
        return number == null ? "0" : String.valueOf(number);
    }

    public static String getNormalNumber(Integer number) {
        return getStringForNumber(number);
    }

    /**
     * Money text with two decimals rounded half up, e.g. 35.5 gives "35.50" and -0.125 gives "-0.13".
     */
    public static String formatDoubleToString(double value) {
        // valueOf goes through Double.toString, so 2.675 rounds as the decimal "2.675" to "2.68".
        // new BigDecimal(2.675) would give "2.67". NaN and infinity throw NumberFormatException.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The amount in the text with two decimals; text that is not a number gives "0.00".
     */
    public static String formatDoubleToString(String value) {
        if (!isNumber(value)) {
            return "0.00";
        }
        // isNumber guarantees the constructor accepts the text, and the string is exact, so
        // "1.005" gives "1.01".
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True for null, zero and negative values.
     */
    public static boolean isLessEqualsZero(Integer value) {
        return value == null || value <= 0;
    }

    /**
     * True for null and negative values.
     */
    public static boolean isLessZero(Integer value) {
        return value == null || value < 0;
    }

    /**
     * 1 means yes; null and any other value mean no.
     */
    public static boolean isYes(Integer value) {
        return value != null && value == 1;
    }

    /**
     * Digits with an optional sign and decimal part, e.g. "12", "-3" and "12.5"; empty text is not
     * a number.
     */
    public static boolean isNumber(String str) {
        // There is no leading "+", no ".5" or "5.", no exponent and no grouping commas. Such text
        // gives "0.00" in formatDoubleToString.
        return !TextUtils.isEmpty(str) && str.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * A negative id (nothing picked) becomes null so the field is left out of the request.
     */
    public static Integer formatId(int id) {
        // Unlike formatOrderId, 0 is kept as a real id.
        return id < 0 ? null : id;
    }

    /**
     * An id of 0 or less, or none, becomes null.
     */
    public static Integer formatOrderId(Integer id) {
        return id == null || id <= 0 ? null : id;
    }

    /**
     * The total appended to a title, e.g. "(12)".
     */
    public static String getHeaderTitle(Integer count) {
        return "(" + (count == null ? 0 : count) + ")";
    }

    // ---------------- text ----------------

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * An empty query value becomes null, so Retrofit leaves the parameter out.
     */
    public static String getParamStr(String str) {
        return TextUtils.isEmpty(str) ? null : str;
    }

    /**
     * The restaurant name for display: null shows as empty and long names are cut with "...".
     */
    public static String getRestName(String name) {
        return getSubString(name, REST_NAME_MAX_LENGTH);
    }

    /**
     * The first length characters followed by "..." when the text is longer; null gives "".
     */
    public static String getSubString(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // For example, ("abcdef", 3) gives "abc...", so the result can be up to length + 3
        // characters.
        return str.length() > length ? str.substring(0, length) + "..." : str;
    }

    public static String getCheckName(String name) {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    /**
     * The checker's name followed by the point separator and the position; the
     * position part is left out when there is none.
     */
    public static String getCheckUserName(String name, String position) {
        if (TextUtils.isEmpty(position)) {
            return getCheckName(name);
        }
        // The separator is read from the application's resources.
        return getCheckName(name) + MyApplication.getInstance().getString(R.string.point) + position;
    }

    public static boolean isPhone(String phone) {
        // Exactly 11 digits, starting with 13 to 19. Spaces, dashes or a country code make it
        // fail.
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * The current month as "yyyy-MM", the form the statement list uses for a month.
     */
    public static String getCurrentYearAndMonth() {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe. The device time
        // zone decides the month.
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }

    // ---------------- requests ----------------

    /**
     * The entity as a JSON request body.
     */
    public static RequestBody entityToRequestBody(Object entity) {
        // Gson leaves out null fields by default, which is why formatId and formatOrderId return
        // null for "no value".
        String json = new Gson().toJson(entity);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * The image file at filePath as the "file" part of an upload.
     */
    public static MultipartBody.Part fileToMultipartBody(String filePath) {
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    /**
     * The video file at filePath as the "file" part of an upload.
     */
    public static MultipartBody.Part fileToVideoBody(String filePath) {
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("video/*"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    /**
     * Downloads an image; blocks, so it must run off the main thread. Gives null when the download
     * fails.
     */
    public static Bitmap getBitMapByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 10 seconds each for connecting and for reading.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            connection.connect();
            try (InputStream inputStream = connection.getInputStream()) {
                // decodeStream gives null when the data is not an image.
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // ---------------- device ----------------

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getDeviceOs() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getVersonName() {
        return BuildConfig.VERSION_NAME;
    }

    public static boolean isSunMiDeviceBrand() {
        return "SUNMI".equalsIgnoreCase(Build.BRAND) || "SUNMI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isAlpsDeviceBrand() {
        return "alps".equalsIgnoreCase(Build.BRAND) || "alps".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * True when either the GPS or the network location provider is on.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean checkNotifySetting(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Starts the location upload service, as a foreground service from Android 8 on.
     */
    public static void startGPS(Context context) {
        Intent intent = new Intent(context, GpsService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 on, GpsService must call startForeground soon after starting, or the
            // system stops the app.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Whether the location upload service is running in this app.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // From Android 8 on, this lists only this app's own services, which is enough to find
        // GpsService.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (GpsService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // ---------------- actions ----------------

    public static void copyString(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.toastMessage(context, context.getString(R.string.copy_success));
    }

    /**
     * Opens the dialer with the number filled in; nothing is dialled without the user.
     */
    public static void callPhone(Context context, String phone) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shares the picture to a WeChat chat.
     */
    public static void shareBitmapToWx(Activity activity, Bitmap bitmap) {
        UMImage image = new UMImage(activity, bitmap);
        // The thumbnail is built from the same bitmap.
        image.setThumb(new UMImage(activity, bitmap));
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .share();
    }

    // ---------------- keyboard ----------------

    /**
     * Focuses the field and opens the keyboard for it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The input mode stays on the window, so the keyboard can show again when the window gets
        // focus later.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A toggle: if the keyboard is already showing, this hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Hides the keyboard of the activity's window; a context that is not an activity has no window
     * and is left alone.
     */
    public static void closeKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's token stands for the whole window, so this works whichever view has
            // focus.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void changeEditViewFocusable(EditText editText, boolean focusable) {
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
        if (!focusable) {
            editText.clearFocus();
        }
    }
}
