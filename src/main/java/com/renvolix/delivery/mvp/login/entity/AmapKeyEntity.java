package com.renvolix.delivery.mvp.login.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * Map key returned by api/common/mapKey for the requested type ("MAP").
 */
public class AmapKeyEntity extends BaseEntity<AmapKeyEntity> implements Serializable {

    /**
     * Left null unless set, for example when the response carries no key.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
