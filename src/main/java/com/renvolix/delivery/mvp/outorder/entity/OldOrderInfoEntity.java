/*
 * Pairs an old order id with its list of type entries. The id defaults to 0 and the list to null
 * until set. The getter hands back the stored list itself, so edits made through it change this
 * entity.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OldOrderInfoEntity extends BaseEntity<OldOrderInfoEntity> implements Serializable {
   private int oldId;
   private List<OutRestTbTypeListEntity> oldTypes;

    public int getOldId() {
        return oldId;
    }

    public void setOldId(int oldId) {
        this.oldId = oldId;
    }

    public List<OutRestTbTypeListEntity> getOldTypes() {
        return oldTypes;
    }

    public void setOldTypes(List<OutRestTbTypeListEntity> oldTypes) {
        this.oldTypes = oldTypes;
    }
}
