/*
 * A mutable row of the Bluetooth printer list: the device, its name and address, and the row's
 * pairing state, which setters change as pairing moves on.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import android.bluetooth.BluetoothDevice;

/**
 * A Bluetooth printer row of the printer list. state: 0 = not selected, 1 = pairing, 2 = failed,
 * 3 = connected.
 */
public class PrintBean {

    /**
     * Held next to deviceName and deviceAddress, which are set separately and not derived from it
     * here.
     */
    private BluetoothDevice bluetoothDevice;
    private String deviceName;
    private String deviceAddress;
    /**
     * Starts at 0, not selected, until setState is called.
     */
    private int state;

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
