package com.renvolix.delivery.mvp.login.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * How a company switch is verified on this device: 1 password-free (the clientMd5 is known),
 * 2 password, 3 SMS code.
 */
public class LoginTypeEntity extends BaseEntity<LoginTypeEntity> implements Serializable {

    /**
     * Any value other than 1, 2 or 3, including 0 for an absent field, matches none of the listed
     * modes.
     */
    private int loginType;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
