/*
 * Holds every available label in all, the chosen labels in selected, and a maxNum cap. canAddLabel
 * is the one rule built from them, telling whether another label still fits under the cap.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class RestaurantLabelEntity extends BaseEntity<RestaurantLabelEntity> implements Serializable {
    private Integer maxNum;
    private ArrayList<RestaurantLabelItemEntity> all;
    private ArrayList<RestaurantLabelItemEntity> selected;

    public ArrayList<RestaurantLabelItemEntity> getSelected() {
        return selected;
    }

    public void setSelected(ArrayList<RestaurantLabelItemEntity> selected) {
        this.selected = selected;
    }

    public ArrayList<RestaurantLabelItemEntity> getAll() {
        return all;
    }

    public void setAll(ArrayList<RestaurantLabelItemEntity> all) {
        this.all = all;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * Compares maxNum with the selected count: with maxNum 3, two selected gives true and three
     * gives false. maxNum and selected must both be non-null, or the unboxing or size() throws
     * NullPointerException.
     */
    public boolean canAddLabel(){
        return maxNum > selected.size();
    }
}
