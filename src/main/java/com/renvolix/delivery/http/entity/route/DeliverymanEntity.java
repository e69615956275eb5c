/*
 * Holds one deliveryman offered for a route, with an int choose flag that the boolean accessors
 * read and write as 1 for chosen and 0 otherwise.
 */
package com.renvolix.delivery.http.entity.route;

import com.renvolix.common.http.entity.Entity;

/**
 * 路线添加配送员实体
 */

public class DeliverymanEntity implements Entity {
    private int delId;
    private String userName;
    private int state;
    private int choose;

    public int getDelId() {
        return delId;
    }

    public String getUserName() {
        return userName;
    }

    public int getState() {
        return state;
    }

    public int getChoose() {
        return choose;
    }

    /**
     * Only exactly 1 counts as chosen; any other stored value reads as false.
     */
    public boolean isChoose(){return choose ==1?true:false ;}

    public void setChoose(int choose){
        this.choose = choose;
    }

    public void setChoose(boolean choose){
        this.choose = choose?1:0;
    }
}
