package com.renvolix.delivery.mvp.login.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * Body of the login calls (api/login/smsLogin, pwdLogin, replace), sent as JSON. userId is 0
 * until an account has been chosen from the account list; sms or password carries the secret.
 */
public class LoginEntity extends BaseEntity<LoginEntity> implements Serializable {

    private int userId;
    private String phone;
    private String sms;
    private String password;
    private String deviceName;
    private String deviceOs;
    private String appVersion;

    /**
     * For SMS login: delegates with a null password, so only the sms code is filled in.
     */
    public LoginEntity(int userId, String phone, String sms, String deviceName, String deviceOs,
                       String appVersion) {
        this(userId, phone, sms, null, deviceName, deviceOs, appVersion);
    }

    /**
     * No getters exist; the fields are read only by the JSON serialization of the request body.
     */
    public LoginEntity(int userId, String phone, String sms, String password, String deviceName,
                       String deviceOs, String appVersion) {
        this.userId = userId;
        this.phone = phone;
        this.sms = sms;
        this.password = password;
        this.deviceName = deviceName;
        this.deviceOs = deviceOs;
        this.appVersion = appVersion;
    }
}
