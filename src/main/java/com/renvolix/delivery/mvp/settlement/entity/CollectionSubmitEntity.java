/*
 * Serializable request object for submitting a collection, filled through setters after the empty
 * constructor. It carries the id, the two amounts, the chosen saId, qs and a ysk amount.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * <PRE>
 * 收款提交
 *
 * <PRE/>
 */

public class CollectionSubmitEntity extends BaseEntity<CollectionSubmitEntity> implements Serializable {
    /**
     * id, saId and qs are boxed and start as null, while the double amounts start at 0.0, so an
     * unset amount cannot be told apart from a real zero.
     */
    private Integer id;


    private double discountPrice;//折扣后金额
    private double ssAllPrice;//平台实收

    private Integer saId;
    private Integer qs;//期数

    public CollectionSubmitEntity(){
    }


    public Integer getSaId() {
        return saId;
    }

    public void setSaId(Integer saId) {
        this.saId = saId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public Integer getQs() {
        return qs;
    }

    public void setQs(Integer qs) {
        this.qs = qs;
    }

    /**
     * ysk has a setter and no getter, unlike every other field here.
     */
    public void setYsk(double ysk) {
        this.ysk=ysk;
    }

    private double ysk;
}
