package com.renvolix.delivery.mvp.backMoney.entity;

import java.io.Serializable;

/**
 * One tableware type of a payment order and its count.
 */
public class TbTypeEntity implements Serializable {

    private String typeName;
    /**
     * Boxed count that can be null; unboxing a null one throws.
     */
    private Integer num;

    public String getTypeName() {
        return typeName;
    }

    public Integer getNum() {
        return num;
    }
}
