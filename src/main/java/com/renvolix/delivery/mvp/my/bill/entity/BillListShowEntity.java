/*
 * Plain holder with a getter and a setter for each of its seven fields; nothing is computed or
 * checked.
 */
package com.renvolix.delivery.mvp.my.bill.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A row of the bill list: type 0 is a month header with its sums, type 1 a restaurant's settlement under it.
 */
public class BillListShowEntity extends BaseEntity<BillListShowEntity> implements Serializable {
    /**
     * Defaults to 0, a month header, when never set.
     */
    private int type;
    /**
     * Boxed, so it stays null until set, unlike the primitive fields, which default to 0.
     */
    private Integer id;
    private String name;
    private String head;
    private String time;
    /**
     * The money and xwb amounts are plain doubles and are returned exactly as they were set.
     */
    private double money;
    private double xwb;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getXwb() {
        return xwb;
    }

    public void setXwb(double xwb) {
        this.xwb = xwb;
    }
}
