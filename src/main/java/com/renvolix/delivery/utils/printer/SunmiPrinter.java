package com.renvolix.delivery.utils.printer;

/**
 * The built-in printer of Sunmi devices. The system offers it as the paired Bluetooth device
 * "InnerPrinter", so once that device is chosen in the printer list it prints the Bluetooth way.
 */
public class SunmiPrinter extends BluetoothPrinter {

    /**
     * Package-private, so only the printer package creates it.
     */
    SunmiPrinter() {
        super();
    }
}
