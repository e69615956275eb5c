/*
 * Plain serializable holder for one restaurant contact: its id, its restaurant's id, name and
 * phone. Each field has an unchecked getter and setter.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import java.io.Serializable;

/**
 * A contact person of a restaurant. contactsId is 0 for a contact not saved yet.
 */
public class RestContractEntity implements Serializable {

    private long contactsId;
    /**
     * Primitive, so an unset restaurant id reads as 0, never null.
     */
    private long resId;
    private String contactsName;
    /**
     * Stored exactly as given; nothing here checks the format or that it is present.
     */
    private String contactsPhone;

    public long getContactsId() {
        return contactsId;
    }

    public void setContactsId(long contactsId) {
        this.contactsId = contactsId;
    }

    public long getResId() {
        return resId;
    }

    public void setResId(long resId) {
        this.resId = resId;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }
}
