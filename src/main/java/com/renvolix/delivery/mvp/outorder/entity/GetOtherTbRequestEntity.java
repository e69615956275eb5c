/*
 * Groups the parameters of one request: an outbound order id, a restaurant id and a list of type
 * ids, all null until set. Unlike most entities here, it does not extend BaseEntity.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class GetOtherTbRequestEntity implements Serializable {

    private Integer outOrderId;
    private Integer resId;
    private ArrayList<Integer> tbTypeIds;

    public Integer getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(Integer outOrderId) {
        this.outOrderId = outOrderId;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public ArrayList<Integer> getTbTypeIds() {
        return tbTypeIds;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this request.
     */
    public void setTbTypeIds(ArrayList<Integer> tbTypeIds) {
        this.tbTypeIds = tbTypeIds;
    }
}
