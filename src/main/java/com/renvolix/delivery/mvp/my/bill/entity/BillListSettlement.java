/*
 * Describes one settlement inside a month of the bill list: restaurant head image and name, the
 * ssAllPrice and xwb amounts, and the creation time. Unlike the other entities it does not extend
 * BaseEntity. BillPresenter copies every field into a type-1 display row, mapping resHeadImg to
 * head, resName to name, ssAllPrice to money and createTime to time.
 */
package com.renvolix.delivery.mvp.my.bill.entity;

public class BillListSettlement {
    /**
     * The id is boxed, so it stays null when absent, and it is copied to the display row's id as
     * is.
     */
    private Integer id;
    private String resHeadImg;
    private String resName;
    private double ssAllPrice;
    private double xwb;
    private String createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public double getXwb() {
        return xwb;
    }

    public void setXwb(double xwb) {
        this.xwb = xwb;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
