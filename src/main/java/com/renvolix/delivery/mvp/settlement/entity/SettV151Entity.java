/*
 * Groups two lists in one object, dsk of SettDskEntity and djzOrYjz of SettlementListEntity. It
 * has getters only, and either list reads as null when absent.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SettV151Entity extends BaseEntity<SettV151Entity> implements Serializable {

    private List<SettDskEntity> dsk;

    public List<SettDskEntity> getDsk() {
        return dsk;
    }

    public List<SettlementListEntity> getDjzOrYjz() {
        return djzOrYjz;
    }

    private List<SettlementListEntity> djzOrYjz;
}
