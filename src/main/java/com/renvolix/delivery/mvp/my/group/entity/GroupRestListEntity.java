package com.renvolix.delivery.mvp.my.group.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The restaurants of one delivery group, in their delivery order.
 */
public class GroupRestListEntity implements Serializable {

    /**
     * Null if the field is absent, not empty; check before iterating.
     */
    private List<GroupRestDetailEntity> res;

    public List<GroupRestDetailEntity> getRes() {
        return res;
    }
}
