/*
 * Drives a receipt printer over Bluetooth. `setup` connects to a saved device address, and
 * `doPrint` turns a `PrintInfo` into encoded text, bold toggles and raster images sent through a
 * `PrinterInstance`. Setup runs in steps: enable the adapter if needed, wait for the state-change
 * broadcast, then open the connection on a pool thread. The connection result comes back as
 * messages to `mHandler`, which sets `canPrint` and fires the single pending setup callback.
 * Images are resized, grayscaled, thresholded at their mean and packed row by row before sending,
 * and text follows the same `ENCODETYPE` preference as the connection: GBK when it is 1, UTF-8
 * otherwise.
 */
package com.renvolix.delivery.utils.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.print.sdk.PrinterInstance;
import com.renvolix.common.app.CjhApplication;
import com.renvolix.common.utils.SharedPreferenceManager;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.mvp.print.PrintInfo;
import com.renvolix.delivery.mvp.print.PrintLineInfo;
import com.renvolix.delivery.mvp.print.PrinterInstanceWrapper;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.utils.ThreadPool;

import java.io.IOException;

public class BluetoothPrinter implements IPrinter {

    public static final String TAG = BluetoothPrinter.class.getSimpleName();
    private BluetoothAdapter mBluetoothAdapter;
    private PrinterInstance mPrinter;
    /**
     * Changed only by `mHandler`: it becomes true on message 101 and false on 102 or 103.
     */
    private boolean canPrint = false;
    /**
     * Holds the one pending setup caller. Non-null means a setup is in progress, and
     * `sendSetupResult` clears it after one report.
     */
    private IPrinter.Callback mSetupCallback;
    /**
     * Built with no `Looper` argument, so it runs on the looper of the thread that constructs this
     * printer. Messages 101 and 102 also report to the pending callback, while 103 only clears
     * `canPrint`.
     */
    private Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case 101:
                canPrint = true;
                sendSetupResult(true, "连接成功");
                break;
            case 102:
                canPrint = false;
                sendSetupResult(false, "连接失败");
                break;
            case 103:
                canPrint = false;
                break;
        }
        return true;
    });

    /**
     * Listens for adapter state changes on the application context, so a setup that had to switch
     * Bluetooth on continues when the adapter reports on and fails when it reports off.
     */
    BluetoothPrinter() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    // The default 0 matches neither `STATE_ON` nor `STATE_OFF`, so a broadcast
                    // without the extra is ignored.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    if (state == BluetoothAdapter.STATE_ON) {
                        // Runs on every switch-on, even with no setup pending; any result is then
                        // dropped by `sendSetupResult`.
                        makePair();
                    } else if (state == BluetoothAdapter.STATE_OFF) {
                        sendSetupResult(false, "无法开启蓝牙");
                    }
                }
            }
        };
        CjhApplication.getInstance(0).registerReceiver(mReceiver, mFilter);
    }

    @Override
    public boolean canPrint() {
        return canPrint;
    }

    @Override
    public void setup(Callback callback) {
        // Already connected: reinitialise the printer and answer at once without touching
        // `mSetupCallback`.
        if (canPrint) {
            mPrinter.init();
            callback.onResult(true, "已连接");
            return;
        }
        // A setup is already running; this caller's callback is never invoked.
        if (mSetupCallback != null) {
            return;
        }
        if (mBluetoothAdapter == null) {
            callback.onResult(false, "该设备不支持蓝牙");
            return;
        }
        mSetupCallback = callback;
        if (!mBluetoothAdapter.isEnabled()) {
            // `enable()` only starts switching on. Success continues through the `STATE_ON`
            // broadcast, so only a refused request fails here.
            if (!mBluetoothAdapter.enable()) {
                sendSetupResult(false, "请先开启蓝牙");
            }
        } else {
            makePair();
        }
    }

    /**
     * Delivers at most one result per setup and frees the slot so a later setup can start. With no
     * pending callback it does nothing.
     */
    private void sendSetupResult(boolean success, String message) {
        if (mSetupCallback != null) {
            mSetupCallback.onResult(success, message);
            mSetupCallback = null;
        }
    }

    private void makePair() {
        Log.d("AAAA", "SpUtil.getInt(Constant.ENCODETYPE, 1)---" + SpUtil.getInt("ENCODETYPE", 1));
        try {
            // A missing or malformed saved address ends setup with a failure.
            String addr = SharedPreferenceManager.get("BONDED_BLUETOOTH_ADDRESS", "");
            if (!BluetoothAdapter.checkBluetoothAddress(addr)) {
                sendSetupResult(false, "暂无已匹配设备");
                return;
            }
            BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(addr);

            //新建并使用一个蓝牙连接
            ThreadPool.execute(() -> {
                mPrinter = new PrinterInstanceWrapper(CjhApplication.getInstance(0), device, mHandler);
                // Must agree with `getGbk`, which reads the same preference, so that the text
                // bytes match the printer encoding.
                if (SpUtil.getInt("ENCODETYPE", 1) == 1) {
                    mPrinter.setEncoding("GBK");
                } else {
                    mPrinter.setEncoding("UTF-8");
                }
                //打开蓝牙连接
                mPrinter.openConnection();
            });

        } catch (Exception e) {

        }
    }


    /**
     * Runs the whole job on a pool thread and calls back on that thread. Any exception, including
     * a null `mPrinter` when setup never connected, is reported as failure. Output order is lines,
     * signature image, a footer with QR code and bottom text, payment code, then feed lines.
     */
    public void doPrint(final PrintInfo info, final IPrinter.Callback callback) {
        Log.d("AAAA", "BluetoothPrinter");
        ThreadPool.execute(() -> {
            try {
                if (!Utils.isEmpty(info.getPrintLineInfoList())) {
                    for (PrintLineInfo printLineInfo : info.getPrintLineInfoList()) {
                        // Bold is reset before each line so that a bold line does not carry over
                        // to the next.
                        mPrinter.sendByteData(boldOff());
                        // Taken for a line with no last column that is neither three-column nor
                        // simple: title with content, title alone, or an image-only line.
                        if (TextUtils.isEmpty(printLineInfo.getLastContent()) && !printLineInfo.isThreeRow() && !printLineInfo.isSimpleContent()) {//不是三列就是两列,或者一列超过一行的
                            if (!TextUtils.isEmpty(printLineInfo.getContent())) {
                                printTwoRowColumn(printLineInfo.getTitle(), printLineInfo.getContent());
                            } else if (!TextUtils.isEmpty(printLineInfo.getTitle())) {
                                if (printLineInfo.isBold()) {
                                    mPrinter.sendByteData(boldOn());
                                }
                                // A title containing this dash run is replaced by the fixed
                                // separator instead of being printed as is.
                                if (printLineInfo.getTitle().contains("———")) {
                                    printPlusLine_50();
                                } else {
                                    printText(printLineInfo.getTitle());
                                }
                            } else if (printLineInfo.isShowImg() && !TextUtils.isEmpty(printLineInfo.getSignImg())) {
                                printText("门店签字：");
                                printWrap(1);
                                Log.d("AAAA", "2222222");
                                Bitmap bitMapByUrl = Utils.getBitMapByUrl(printLineInfo.getSignImg());
                                if (bitMapByUrl != null) {
                                    // 384 dots wide; `printPicture` rounds this to a multiple of
                                    // 8, which 384 already is.
                                    byte[] bytes = printPicture(bitMapByUrl, 384);
                                    mPrinter.sendByteData(bytes);
                                }
                            }
                        } else if (printLineInfo.isSimpleContent()) {
                            if (printLineInfo.isBold()) {
                                mPrinter.sendByteData(boldOn());
                            }
                            // Simple lines join up to three parts with single spaces; three-column
                            // lines use two.
                            printSimpleRowColumn(printLineInfo.getTitle(), printLineInfo.getContent(), printLineInfo.getLastContent());
                        } else {
                            printThreeRowColumn(printLineInfo.getTitle(), printLineInfo.getContent(), printLineInfo.getLastContent());
                        }
                        printWrap(1);
                    }
                }
                if (!TextUtils.isEmpty(info.getSignImg())) {
                    printText("门店签字：");
                    printWrap(1);
                    Log.d("AAAA", "3333333");
                    Bitmap bitMapByUrl = Utils.getBitMapByUrl(info.getSignImg());
                    if (bitMapByUrl != null) {
                        byte[] bytes = printPicture(bitMapByUrl, 384);
                        mPrinter.sendByteData(bytes);
                    }
                }
                // The separator prints once if either footer part exists.
                if (!TextUtils.isEmpty(info.getSignResCtzsQrCode()) || !TextUtils.isEmpty(info.getSignBottomContent())) {
                    printWrap(1);
                    printPlusLine_50();
                    if (!TextUtils.isEmpty(info.getSignResCtzsQrCode())) {
                        printWrap(1);
                        printText("微信扫码关注公众号，货品订单实时推送");
                        printWrap(1);
                        Bitmap bitMapByUrl = Utils.getBitMapByUrl(info.getSignResCtzsQrCode());
                        if (bitMapByUrl != null) {
                            byte[] bytes = printPicture(bitMapByUrl, 384);
                            mPrinter.sendByteData(bytes);
                        }
                    }
                    if (!TextUtils.isEmpty(info.getSignBottomContent())) {
                        printWrap(1);
                        printText(info.getSignBottomContent());
                    }
                    Log.d("AAAA", "3333333");
                }
                if (!TextUtils.isEmpty(info.getWxCtXcxSkm())) {
                    printWrap(1);
                    Bitmap bitMapByUrl = Utils.getBitMapByUrl(info.getWxCtXcxSkm());
                    if (bitMapByUrl != null) {
                        byte[] bytes = printPicture(bitMapByUrl, 384);
                        mPrinter.sendByteData(bytes);
                    }
                    printWrap(1);
                    printText("长按或扫码识别，快速支付");
                }
                // Four newlines end the job so the last content moves past the print head.
                printWrap(4);
                callback.onResult(true, "打印成功");
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResult(false, "无法打印");
            }
        });
    }

    /**
     * Differs from `boldOn` only in its last byte, 0 instead of 1.
     */
    private byte[] boldOff() {
        return new byte[]{0x1B, 0x45, 0};
    }

    public byte[] boldOn() {
        return new byte[]{0x1B, 0x45, 1};
    }

    /**
     * Returns UTF-8 bytes when `ENCODETYPE` is not 1, despite the name.
     */
    private byte[] getGbk(String text) throws IOException {
        if (SpUtil.getInt("ENCODETYPE", 1) == 1) {
            return text.getBytes("GBK");
        } else {
            return text.getBytes("UTF-8");
        }
    }

    /**
     * Splits the value into low and high bytes, so 300 gives 44 then 1.
     */
    private byte[] setLocation(int row) {
        return new byte[]{0x1B, 0x24, (byte) (row % 256), (byte) (row / 256)};
    }

    /**
     * 换行
     */
    private void printWrap(int num) {
        // The do-while emits at least one line, so a `num` of 0 or less still prints one, while 4
        // prints four. The bytes use the default charset.
        StringBuilder s = new StringBuilder();
        do {
            s = s.append(" \n");
        } while (--num > 0);
        mPrinter.sendByteData(new String(s).getBytes());
    }

    /**
     * 打印一行文字
     *
     * @param text 要打印的文本
     * @throws IOException
     */
    private void printText(String text) throws IOException {
        mPrinter.sendByteData(getGbk(text));
    }

    /**
     * 打印分隔线
     */
    private void printPlusLine_50() throws IOException {
        printText("- - - - - - - - - - - - - - -");
    }

    /**
     * 打印二列
     *
     * @param text  左列
     * @param text2 右列
     */
    private void printTwoRowColumn(String text, String text2) throws IOException {
        // The right column is appended after two spaces only when present; nothing is padded to a
        // fixed width.
        if (!TextUtils.isEmpty(text2)) {
            text += "  " + text2;
        }
        mPrinter.sendByteData(getGbk(text));
    }

    /**
     * 打印三列
     *
     * @param text  左列
     * @param text2 中列
     * @param text3 右列
     */
    private void printThreeRowColumn(String text, String text2, String text3) throws IOException {
        // The right column is used only when the middle one exists, so a missing middle drops it
        // too.
        if (!TextUtils.isEmpty(text2)) {
            if (!TextUtils.isEmpty(text3)) {
                text += "  " + text2 + "  " + text3;
            } else {
                text += "  " + text2;
            }
        }
        mPrinter.sendByteData(getGbk(text));
    }

    private void printSimpleRowColumn(String text, String text2, String text3) throws IOException {
        if (!TextUtils.isEmpty(text2)) {
            if (!TextUtils.isEmpty(text3)) {
                text += " " + text2 + " " + text3;
            } else {
                text += " " + text2;
            }
        }
        mPrinter.sendByteData(getGbk(text));
    }

    /**
     * Scales each axis independently, so the aspect ratio holds only if the caller derives `h`
     * from it, as `printPicture` does. Going from 200 to 384 wide gives a factor of 1.92.
     */
    public Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        Bitmap BitmapOrg = bitmap;
        int width = BitmapOrg.getWidth();
        int height = BitmapOrg.getHeight();
        int newWidth = w;
        int newHeight = h;

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, false);
        return resizedBitmap;
    }

    public byte[] grayImage(int[] pixels) {
        int length = pixels.length;
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            // The weights sum to 65536, so shifting by 16 gives a weighted average of red, green
            // and blue in 0 to 255, ignoring alpha. White yields 255, stored as byte -1, which is
            // why readers mask with `0x0ff`.
            data[i] = (byte) (((19595 * ((pixels[i] & 0x00ff0000) >> 16)
                    + 38469 * ((pixels[i] & 0x0000ff00) >> 8)
                    + 7472 * ((pixels[i] & 0x000000ff) >> 0)) >> 16));
        }
        return data;
    }

    private void formatKThreshold(int width, int height, byte[] data,
                                  boolean[] isBlack) {

        int ptr = 0;
        int totle = 0;

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                totle += (int) (data[ptr] & 0x0ff);
                ptr++;
            }
        }
        // The threshold is the mean gray level; a zero width or height throws here, and
        // `printPicture` catches it. Pixels at or below the mean become black, so a uniform image
        // prints fully black.
        int threshold = totle / height / width;

        ptr = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                isBlack[ptr] = (data[ptr] & 0x0ff) <= threshold;
                ptr++;
            }
        }
    }

    private byte[] eachLinePixToCmd(boolean[] src, int nWidth, int nMode) {
        // Each image row becomes its own command: an 8-byte header followed by `nWidth`/8 packed
        // bytes, one bit per pixel, leftmost pixel in the high bit. At 384 wide that is 48 data
        // bytes, 56 per row. A width that is not a multiple of 8 loses its trailing pixels in
        // every row.
        int nHeight = src.length / nWidth;
        int nBytesPerLine = nWidth / 8;
        byte[] data = new byte[nHeight * (8 + nBytesPerLine)];
        int k = 0;
        for (int i = 0; i < nHeight; ++i) {
            k = i * (8 + nBytesPerLine);
            data[k + 0] = 0x1D;
            data[k + 1] = 0x76;
            data[k + 2] = 0x30;
            // Only the low bit of `nMode` is kept, and the byte count per row is written low byte
            // first: 48 gives 48 then 0.
            data[k + 3] = (byte) (nMode & 1);
            data[k + 4] = (byte) (nBytesPerLine % 256);
            data[k + 5] = (byte) (nBytesPerLine / 256);
            data[k + 6] = 1;
            data[k + 7] = 0;
            for (int j = 0; j < nBytesPerLine; ++j) {
                data[k + 8 + j] = (byte) (
                        (src[i * nWidth + j * 8 + 0] ? 0x80 : 0) |
                                (src[i * nWidth + j * 8 + 1] ? 0x40 : 0) |
                                (src[i * nWidth + j * 8 + 2] ? 0x20 : 0) |
                                (src[i * nWidth + j * 8 + 3] ? 0x10 : 0) |
                                (src[i * nWidth + j * 8 + 4] ? 0x08 : 0) |
                                (src[i * nWidth + j * 8 + 5] ? 0x04 : 0) |
                                (src[i * nWidth + j * 8 + 6] ? 0x02 : 0) |
                                (src[i * nWidth + j * 8 + 7] ? 0x01 : 0)
                );
            }
        }
        return data;
    }

    private byte[] printPicture(Bitmap bitmap, int maxWidth) {
        byte[] bt = new byte[]{};
        try {
            // Rounds the width up to a multiple of 8 and scales the height by the aspect ratio, so
            // a 200 by 100 bitmap becomes 384 by 192, producing 192 row commands. Any exception
            // along the way yields an empty array.
            int w = (maxWidth + 7) / 8 * 8;
            int h = bitmap.getHeight() * w / bitmap.getWidth();

            final int format_K = 0;
            int[] pixels = new int[w * h];
            Bitmap resizedBitmap = resizeImage(bitmap, w, h);
            resizedBitmap.getPixels(pixels, 0, w, 0, 0, w, h);

            byte[] grayData = grayImage(pixels);

            boolean[] isBlack = new boolean[w * h];
            formatKThreshold(w, h, grayData, isBlack);

            bt = eachLinePixToCmd(isBlack, w, format_K);

        } catch (Exception e) {
            Log.i("Pos", e.toString());
        }
        return bt;
    }

}
