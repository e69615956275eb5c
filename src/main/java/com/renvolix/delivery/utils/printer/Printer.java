/*
 * Picks one printer implementation from the device brand on first use and caches it in a static
 * field, so later calls return the same instance. The two brand checks run in order, and any other
 * device gets the Bluetooth printer.
 */
package com.renvolix.delivery.utils.printer;

import com.renvolix.delivery.util.Utils;

public class Printer {
    private static IPrinter sPrinter;

    public static IPrinter getDefault() {
        if (null == sPrinter) {
            sPrinter = get();
        }
        return sPrinter;
    }

    private static IPrinter get() {
        if (Utils.isSunMiDeviceBrand()) {
            return new SunmiPrinter();
        }
        if (Utils.isAlpsDeviceBrand()) {
            return new AlpsPrinter();
        }
        return new BluetoothPrinter();
    }
}
