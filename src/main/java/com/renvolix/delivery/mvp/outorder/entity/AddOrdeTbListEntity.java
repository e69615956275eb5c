/*
 * Serializable holder pairing an int flag with a list of OutOrderTypeEntity; it only stores and
 * returns both, so an unset list reads as null and the flag as 0.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;
import java.util.List;

public class AddOrdeTbListEntity implements Serializable {


    private int showTablewareOrderInfo;
    private List<OutOrderTypeEntity> types;

    public int getShowTablewareOrderInfo() {
        return showTablewareOrderInfo;
    }

    public void setShowTablewareOrderInfo(int showTablewareOrderInfo) {
        this.showTablewareOrderInfo = showTablewareOrderInfo;
    }

    public List<OutOrderTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<OutOrderTypeEntity> types) {
        this.types = types;
    }
}
