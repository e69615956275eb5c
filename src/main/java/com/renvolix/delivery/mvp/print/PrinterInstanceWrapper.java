/*
 * Wraps the SDK printer connection so that the first failed send marks it closed and posts message
 * 102 to the handler once; every later send returns -1 without reaching the printer.
 */
package com.renvolix.delivery.mvp.print;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.android.print.sdk.PrinterInstance;

/**
 * PrinterInstance的包装类，当连接出现断开的时候发一次断开消息
 */
public class PrinterInstanceWrapper extends PrinterInstance {

    private Handler handler;
    private boolean mClosed = false;

    public PrinterInstanceWrapper(Context context, BluetoothDevice device, Handler handler) {
        super(context, device, handler);
        this.handler = handler;
    }

    @Override
    public int sendByteData(byte[] data) {
        if (mClosed) {
            return -1;
        }
        int result = super.sendByteData(data);
        // Any non-zero SDK result counts as failure. mClosed is set before posting so the message
        // cannot repeat.
        if (result != 0) {
            mClosed = true;
            //连接断开消息
            handler.obtainMessage(102).sendToTarget();
        }
        return result;
    }
}
