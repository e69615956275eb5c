/*
 * Carries a resId with two lists of Integer ids. Unlike the other classes in this package, it does
 * not extend BaseEntity and only implements Serializable.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import java.io.Serializable;
import java.util.List;

public class YshzRQEntity implements Serializable{

    private Integer resId;

    /**
     * Both id lists are stored and returned by reference without copying, and they stay null until
     * set.
     */
    private List<Integer> psOrderIds;

    private List<Integer> jsOrderIds;

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public List<Integer> getPsOrderIds() {
        return psOrderIds;
    }

    public void setPsOrderIds(List<Integer> psOrderIds) {
        this.psOrderIds = psOrderIds;
    }

    public List<Integer> getJsOrderIds() {
        return jsOrderIds;
    }

    public void setJsOrderIds(List<Integer> jsOrderIds) {
        this.jsOrderIds = jsOrderIds;
    }
}
