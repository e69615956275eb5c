/*
 * Holds one restaurant row of a group's detail; id, names, image and type name are read-only, and
 * only the box count can change afterwards.
 */
package com.renvolix.delivery.mvp.my.group.entity;

import java.io.Serializable;

/**
 * A restaurant inside a delivery group, with the number of boxes it takes.
 */
public class GroupRestDetailEntity implements Serializable {

    private int id;
    private String simpleName;
    private String headImg;
    private String tbTypeName;
    /**
     * The only field with a setter, so setTbNum can overwrite it in place on the same object other
     * code already holds.
     */
    private int tbNum;

    public int getId() {
        return id;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getTbTypeName() {
        return tbTypeName;
    }

    public int getTbNum() {
        return tbNum;
    }

    public void setTbNum(int tbNum) {
        this.tbNum = tbNum;
    }
}
