package com.renvolix.delivery.mvp.print;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.renvolix.common.utils.SharedPreferenceManager;
import com.renvolix.delivery.utils.printer.IPrinter;
import com.renvolix.delivery.utils.printer.Printer;

/**
 * The printer chosen on the printer list screen. The chosen device's address is kept under
 * BONDED_BLUETOOTH_ADDRESS, where the Bluetooth printer (Printer.getDefault()) reads it when it
 * connects, so the list screen and every later print use the same device and connection.
 */
public class PrintfManager {

    private static final String TAG = PrintfManager.class.getSimpleName();
    private static final String BONDED_BLUETOOTH_ADDRESS = "BONDED_BLUETOOTH_ADDRESS";

    private static PrintfManager sInstance;

    private ConnectCallBack mConnectCallBack;
    /**
     * True once a device chosen here has connected; fail and disConnect clear it.
     */
    private boolean isConnect = false;

    private PrintfManager() {
    }

    /**
     * Synchronized so that two first calls on different threads still create a single instance.
     */
    public static synchronized PrintfManager getInstance() {
        if (sInstance == null) {
            sInstance = new PrintfManager();
        }
        return sInstance;
    }

    /**
     * The screen's callback; null stops callbacks to a finished screen.
     */
    public void setConnectCallBack(ConnectCallBack connectCallBack) {
        this.mConnectCallBack = connectCallBack;
    }

    /**
     * isConnect alone can be stale if the link drops later, so the printer's own canPrint must
     * also agree.
     */
    public boolean isConnect() {
        return isConnect && Printer.getDefault().canPrint();
    }

    /**
     * Saves the device as the printer to use and connects to it; the outcome comes back through
     * the ConnectCallBack.
     */
    public void openPrinter(BluetoothDevice device) {
        // Saved before setup, because the printer reads this address when it connects.
        SharedPreferenceManager.put(BONDED_BLUETOOTH_ADDRESS, device.getAddress());
        Printer.getDefault().setup((success, message) -> {
            Log.d(TAG, "openPrinter " + device.getAddress() + ": " + message);
            // The callback may arrive after the screen cleared mConnectCallBack, so the state is
            // recorded before that check.
            isConnect = success;
            if (mConnectCallBack == null) {
                return;
            }
            if (success) {
                mConnectCallBack.success();
            } else {
                mConnectCallBack.fail();
            }
        });
    }

    /**
     * Prints on the connected printer; the result is only logged, since it arrives off the main
     * thread.
     */
    public void printDetail(PrintInfo info) {
        IPrinter printer = Printer.getDefault();
        // Does not check isConnect(); a failure only shows in the log.
        printer.doPrint(info, (success, message) -> Log.d(TAG, "printDetail: " + message));
    }

    /**
     * Forgets the chosen device, so the list screen asks for a printer again before printing.
     */
    public void disConnect(String message) {
        Log.d(TAG, "disConnect " + message);
        // Cleared before the callback, so the screen sees isConnect() as false while handling
        // disConnect.
        isConnect = false;
        SharedPreferenceManager.put(BONDED_BLUETOOTH_ADDRESS, "");
        if (mConnectCallBack != null) {
            mConnectCallBack.disConnect();
        }
    }

    public interface ConnectCallBack {
        void success();

        void fail();

        void disConnect();
    }
}
