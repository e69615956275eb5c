/*
 * A write-only request body for a settlement: every field has a setter and no getter. Amounts and
 * the id list are passed as strings exactly as given, with no parsing or format checks.
 */
package com.renvolix.delivery.http.entity.reckoning;

import com.renvolix.common.http.entity.Entity;

public class ReckoningParam implements Entity {

    private long resId;
    /**
     * A single string for what is plural by name; this class neither builds nor splits it.
     */
    private String jsIds;
    private String ssAllPrice;
    private String discountPrice;
    private String ysk;

    public void setResId(long resId) {
        this.resId = resId;
    }

    public void setJsIds(String jsIds) {
        this.jsIds = jsIds;
    }

    public void setSsAllPrice(String ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setYsk(String ysk) {
        this.ysk = ysk;
    }
}
