/*
 * Holds the data for a phone change: the new number, the code sent to that number and the code
 * from the old number. It has plain getters and setters and extends BaseEntity typed on itself.
 */
package com.renvolix.delivery.mvp.my.setting.account.entity;

import com.renvolix.delivery.base.BaseEntity;

public class UpdatePhoneEntity extends BaseEntity<UpdatePhoneEntity> {

    private String newPhone;
    private String newSms;
    private String oldSms;

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public String getNewSms() {
        return newSms;
    }

    public void setNewSms(String newSms) {
        this.newSms = newSms;
    }

    public String getOldSms() {
        return oldSms;
    }

    public void setOldSms(String oldSms) {
        this.oldSms = oldSms;
    }
}
