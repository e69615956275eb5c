/*
 * One label, with labelId, linkId, labelName, an Integer selected value and an isDeletable flag.
 * The selected value has both a raw getter and a boolean test.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class RestaurantLabelItemEntity extends BaseEntity<RestaurantLabelItemEntity> implements Serializable {

    private Integer labelId;
    private Integer linkId;
    private String labelName;
    private Integer selected;
    /**
     * Plain boolean, so it stays false until setDeletable(true) is called.
     */
    private boolean isDeletable;

    public Integer getLabelId() {
        return labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public Integer getLinkId() {
        return linkId;
    }

    public void setLinkId(Integer linkId) {
        this.linkId = linkId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public Integer getSelected() {
        return selected;
    }

    /**
     * True only when selected equals 1, so 0 or 2 read as false. A null selected throws
     * NullPointerException when it is unboxed for the comparison.
     */
    public boolean isSelected() {
        return selected == 1;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public void setDeletable(boolean deletable) {
        isDeletable = deletable;
    }
}
