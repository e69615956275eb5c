/*
 * Describes one route as a filter option: id and routeName come through the only constructor, plus
 * an isCheck flag, a choose int, a dels list and a state read by isFrozen. No no-arg constructor
 * is declared, so creating one always needs id and routeName.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.http.entity.route.DeliverymanEntity;

import java.io.Serializable;
import java.util.List;

public class RouteFilterEntity extends BaseEntity<RouteFilterEntity> implements Serializable {
    private Integer id;
    private String routeName;
    private boolean isCheck;
    private int choose;

    /**
     * dels has only a getter, so it stays null unless filled by direct field access.
     */
    private List<DeliverymanEntity> dels;

    private int state;

    public RouteFilterEntity(Integer id, String routeName) {
        this.id = id;
        this.routeName = routeName;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public List<DeliverymanEntity> getDels() {
        return dels;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns true only when state is 0. Nothing in this class writes state, so a freshly built
     * object reports frozen; for example, new RouteFilterEntity(1, "A").isFrozen() is true.
     */
    public boolean isFrozen() {
        return state == 0;
    }
}
