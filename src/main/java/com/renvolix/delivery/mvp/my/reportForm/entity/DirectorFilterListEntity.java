package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A staff member (business manager or deliveryman) to filter or assign by; check marks it chosen.
 */
public class DirectorFilterListEntity extends BaseEntity<DirectorFilterListEntity> implements Serializable {
    /**
     * The id is kept as a String.
     */
    private String id;
    private String userName;
    /**
     * Nothing in this class sets check except setCheck, so a new instance starts unchecked.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
