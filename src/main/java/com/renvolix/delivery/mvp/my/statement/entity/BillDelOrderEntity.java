/*
 * Read-only holder for one merchant's order inside a bill. It holds the merchant's identity and
 * picture, the waybill date as text, the amount received and the related type rows. With no
 * setters, fields can only be filled by code that writes private fields directly; otherwise they
 * keep their defaults.
 */
package com.renvolix.delivery.mvp.my.statement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @describe：账单-订单
 */
public class BillDelOrderEntity extends BaseEntity<BillDelOrderEntity> implements Serializable {
    private int id;
    /**
     * 商户ID
     */
    private int resId;
    /**
     * 商户名称
     */
    private String resName;
    /**
     * 商户头像
     */
    private String resHeadImg;
    /**
     * 运单日期
     */
    private String createTime;
    /**
     * 实收金额
     */
    private double ssAllPrice;
    /**
     * 关联类型列表
     */
    private List<DeliveryBillTypes> types;

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public String getResName() {
        return resName;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * This is a primitive double, so a missing amount reads as 0.0, and sums of these values can
     * carry binary rounding error.
     */
    public double getSsAllPrice() {
        return ssAllPrice;
    }

    /**
     * Returns the stored list itself, or null when it was never populated.
     */
    public List<DeliveryBillTypes> getTypes() {
        return types;
    }
}
