/*
 * A write-only body that describes a failed location fix; it is filled through setters and has no
 * getters.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;

/**
 * Request body of a failed location report.
 */
public class LocationErrorEntity implements Serializable {

    /**
     * code is an int while errorCode is a string; each is set on its own, and neither is derived
     * from the other here.
     */
    private int code;
    private String errorCode;//定位错误码
    private String errorInfo;//错误信息
    private String appVersion;
    private String deviceInfo;//设备信息

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
