/*
 * Read-only values of one goods line; MallOrderDetailAdapter shows the image and both names, and
 * formats price together with num into one price text.
 */
package com.renvolix.delivery.mvp.my.mall.entity;

import java.io.Serializable;

/**
 * One goods line (a SKU) of a mall order.
 */
public class MallOrderGoodsSkuEntity implements Serializable {
    private String goodsName;
    private String skuName;
    private String goodsImg;
    private double price;
    private int num;

    public String getGoodsName() {
        return goodsName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }
}
