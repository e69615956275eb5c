/*
 * A read-only report of a problem on a delivery order: the text, when it was made, and the
 * reporter's name, phone and head image, exposed through getters only.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;

/**
 * A problem reported on a delivery order, with who reported it.
 */
public class QuestionDesEntity implements Serializable {

    private String userHead;
    private String userName;
    private String userPhone;
    /**
     * Kept as the string received; nothing here parses it.
     */
    private String createTime;
    private String issue;//问题描述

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
