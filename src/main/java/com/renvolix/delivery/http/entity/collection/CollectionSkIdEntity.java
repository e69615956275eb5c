/*
 * Carries a single skId value, which reads as 0 when it was never set.
 */
package com.renvolix.delivery.http.entity.collection;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class CollectionSkIdEntity extends BaseEntity<CollectionSkIdEntity> implements Serializable {


    private int skId;


    public int getSkId() {
        return skId;
    }

    public void setSkId(int skId) {
        this.skId = skId;
    }
}
