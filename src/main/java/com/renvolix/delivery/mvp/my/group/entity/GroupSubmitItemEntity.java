package com.renvolix.delivery.mvp.my.group.entity;

import java.io.Serializable;

/**
 * One restaurant of a saved group order: its id and its 1-based position.
 */
public class GroupSubmitItemEntity implements Serializable {

    private int resId;
    /**
     * 1-based: the first restaurant gets 1, so pass the list index plus one.
     */
    private int number;

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
