/*
 * A Serializable wrapper for a single int dcpdId, which reads 0 until it is set.
 */
package com.renvolix.delivery.mvp.my.entity;

import java.io.Serializable;

public class PdIdEntity implements Serializable {
    private int dcpdId;

    public int getDcpdId() {
        return dcpdId;
    }

    public void setDcpdId(int dcpdId) {
        this.dcpdId = dcpdId;
    }
}
