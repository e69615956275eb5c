/*
 * Keeps five int flags behind boolean checks. Each have method returns true only when its field
 * equals exactly 1, so 0, 2 or -1 all read as false. The raw ints have setters but no getters, and
 * the class is Serializable without extending BaseEntity.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import java.io.Serializable;

public class RestaurantDetailAuth implements Serializable {
    /**
     * All flags start at 0, so a fresh instance reports every check as false until a setter stores
     * 1.
     */
    private int addType;
    private int deleteType;
    private int updatePrice;
    private int updateStore;
    private int updateType;

    public boolean haveAddType() {
        return addType == 1;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public boolean haveDeleteType() {
        return deleteType == 1;
    }

    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }

    public boolean haveUpdatePrice() {
        return updatePrice == 1;
    }

    public void setUpdatePrice(int updatePrice) {
        this.updatePrice = updatePrice;
    }

    public boolean haveUpdateStore() {
        return updateStore == 1;
    }

    public void setUpdateStore(int updateStore) {
        this.updateStore = updateStore;
    }

    public boolean haveUpdateType() {
        return updateType == 1;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
