// Stand-in for the com.android.print.sdk Bluetooth printer SDK (not served here; no printer is
// reached). openConnection() reports the connection to the handler as the SDK does (message 101
// connected; 102 failed when there is no device); sendByteData keeps the bytes in SENT, for tests
// to read, and returns 0 (written).
package com.android.print.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrinterInstance {

    public static final int CONNECT_SUCCESS = 101;
    public static final int CONNECT_FAILED = 102;

    /** Every block of bytes sent to a printer, oldest first. */
    public static final List<byte[]> SENT = new CopyOnWriteArrayList<>();

    private final BluetoothDevice mDevice;
    private final Handler mHandler;
    private String mEncoding = "GBK";

    public PrinterInstance(Context context, BluetoothDevice device, Handler handler) {
        mDevice = device;
        mHandler = handler;
    }

    public void setEncoding(String encoding) {
        mEncoding = encoding;
    }

    public String getEncoding() {
        return mEncoding;
    }

    public void openConnection() {
        if (mHandler != null) {
            mHandler.obtainMessage(mDevice != null ? CONNECT_SUCCESS : CONNECT_FAILED).sendToTarget();
        }
    }

    /** Resets the printer's settings (ESC @). */
    public void init() {
        sendByteData(new byte[]{0x1B, 0x40});
    }

    public int sendByteData(byte[] data) {
        if (data != null) {
            SENT.add(data.clone());
        }
        return 0;
    }
}
