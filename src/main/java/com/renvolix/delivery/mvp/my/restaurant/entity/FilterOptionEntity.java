package com.renvolix.delivery.mvp.my.restaurant.entity;

import java.io.Serializable;

/**
 * One fixed option of the restaurant filter screen (cost type, frozen state, bind state);
 * id -1 is the "all" option.
 */
public class FilterOptionEntity implements Serializable {

    private int id;
    private String name;
    /**
     * Only marks the choice on the panel. The constructor leaves it false, so every option starts
     * unchecked.
     */
    private boolean check;

    public FilterOptionEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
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
