/*
 * Carries two lists of integer order ids and one int flag, with plain accessors and no checks. The
 * lists stay null until set, and yiShou defaults to 0.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class UpdateMarkAdvanceOrderEntity extends BaseEntity<UpdateMarkAdvanceOrderEntity> {


    /**
     * Setters store the caller's list reference, so later changes to that list show through here.
     */
    private List<Integer> psOrderIds;
    private List<Integer> skOrderIds;
    private int yiShou;

    public List<Integer> getSkOrderIds() {
        return skOrderIds;
    }

    public void setSkOrderIds(List<Integer> skOrderIds) {
        this.skOrderIds = skOrderIds;
    }

    public int getYiShou() {
        return yiShou;
    }

    public void setYiShou(int yiShou) {
        this.yiShou = yiShou;
    }

    public List<Integer> getPsOrderIds() {
        return psOrderIds;
    }

    public void setPsOrderIds(List<Integer> psOrderIds) {
        this.psOrderIds = psOrderIds;
    }
}
