package com.renvolix.delivery.mvp.settlement.entity;

import java.io.Serializable;

/**
 * One objection raised on a settlement order: who raised it, when, the text, and a phone number
 * to call back (may be empty).
 */
public class IssussEntity implements Serializable {

    /**
     * Nothing in this class assigns these fields, so every getter returns null unless they are
     * filled reflectively.
     */
    private String userHead;
    private String userName;
    private String userPhone;
    private String createTime;
    private String issue;

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIssue() {
        return issue;
    }
}
