/*
 * Decodes one int of bit flags into two price-hiding switches: bit 0 hides the daily-settled price
 * and bit 1 hides the non-daily price.
 */
package com.renvolix.delivery.http.entity.outorder;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class HiddenPriceEntity extends BaseEntity<HiddenPriceEntity> implements Serializable {

    public static final int BIT_HIDDEN_DAY_PRICE = 1; // 隐藏日结单价 0 不隐藏
    public static final int BIT_HIDDEN_UNDAY_PRICE = 1 << 1; // 隐藏非日结单价 0 不隐藏

    private int hiddenDayPrice;
    private int hiddenUnDayPrice;

    public HiddenPriceEntity(int hiddenPrice) {
        hiddenDayPrice = (hiddenPrice & BIT_HIDDEN_DAY_PRICE);
        // Shift binds tighter than &, so this is (hiddenPrice >> 1) & 1. For example, 2 gives day
        // 0 and unday 1, and 3 sets both flags.
        hiddenUnDayPrice = (hiddenPrice >> 1 & (BIT_HIDDEN_UNDAY_PRICE >> 1));
    }

    public boolean isHiddenDayPrice() {
        return hiddenDayPrice == 1;
    }

    public boolean isHiddenUnDayPrice() {
        return hiddenUnDayPrice == 1;
    }
}
