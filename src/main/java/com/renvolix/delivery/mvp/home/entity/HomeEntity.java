/*
 * Plain data holder for home screen figures: a simpleName plus four int counters and five double
 * amounts, each with a getter and setter. Fields left unset read as 0, or null for simpleName, so
 * a zero cannot be told apart from a value that was never filled in.
 */
package com.renvolix.delivery.mvp.home.entity;

import com.renvolix.delivery.base.BaseEntity;

public class HomeEntity extends BaseEntity<HomeEntity> {
    private String simpleName;
    private int jrck;
    private int jrysd;
    private int jrdrk;
    private int jryrk;
    /**
     * These amounts are doubles, so sums built from them can carry binary rounding error.
     */
    private double jrysXwb;
    private double jrdsPrice;
    private double jrysPrice;

    /**
     * xwb and xwbPrice form a pair, each with its own setter; nothing here keeps them consistent
     * with each other.
     */
    private double xwb;
    private double xwbPrice;

    public double getXwb() {
        return xwb;
    }

    public void setXwb(double xwb) {
        this.xwb = xwb;
    }

    public double getXwbPrice() {
        return xwbPrice;
    }

    public void setXwbPrice(double xwbPrice) {
        this.xwbPrice = xwbPrice;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public int getJrck() {
        return jrck;
    }

    public void setJrck(int jrck) {
        this.jrck = jrck;
    }

    public int getJrysd() {
        return jrysd;
    }

    public void setJrysd(int jrysd) {
        this.jrysd = jrysd;
    }

    public int getJrdrk() {
        return jrdrk;
    }

    public void setJrdrk(int jrdrk) {
        this.jrdrk = jrdrk;
    }

    public int getJryrk() {
        return jryrk;
    }

    public void setJryrk(int jryrk) {
        this.jryrk = jryrk;
    }

    public double getJrysXwb() {
        return jrysXwb;
    }

    public void setJrysXwb(double jrysXwb) {
        this.jrysXwb = jrysXwb;
    }

    public double getJrdsPrice() {
        return jrdsPrice;
    }

    public void setJrdsPrice(double jrdsPrice) {
        this.jrdsPrice = jrdsPrice;
    }

    public double getJrysPrice() {
        return jrysPrice;
    }

    public void setJrysPrice(double jrysPrice) {
        this.jrysPrice = jrysPrice;
    }
}
