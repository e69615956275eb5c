package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;

/**
 * An option of the out order form (tray size, recovery box): id and name.
 */
public class OutOrderCpkEntity implements Serializable {

    /**
     * The id is a string, not an int.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
