package com.renvolix.delivery.mvp.my.report.entity;

import java.io.Serializable;

/**
 * A fixed option of a filter panel (state, charging, frozen, bound...); id -1 is "all", and
 * check marks it chosen.
 */
public class FrozenFilterEntity implements Serializable {
    /**
     * Boxed; the "all" option carries -1, so check for it before using id as a real key.
     */
    private Integer id;
    private String name;
    /**
     * Starts false; the constructor never sets it.
     */
    private boolean check;

    public FrozenFilterEntity(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
