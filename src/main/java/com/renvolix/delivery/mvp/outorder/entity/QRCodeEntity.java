package com.renvolix.delivery.mvp.outorder.entity;

/**
 * Content of a restaurant's QR code (JSON carrying RES_INFO and resId).
 */
public class QRCodeEntity {

    /**
     * A string here, while ClockResEntity takes resId as an int, so it must be parsed between
     * them.
     */
    private String resId;

    public String getResId() {
        return resId;
    }
}
