/*
 * Groups a list of tableware rows (types) with a list of previous rows (oldTypes), plus id, typeId
 * and syncPanDian ints that default to 0. Only oldTypes can be read back through this class.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class UpdateTbTypesEntity extends BaseEntity<UpdateTbTypesEntity> implements
    Serializable {


    public List<TablewareTypeEntity> getOldTypes() {
        return oldTypes;
    }

    public void setOldTypes(List<TablewareTypeEntity> oldTypes) {
        this.oldTypes = oldTypes;
    }

    private int id;

    private int typeId;

    private int syncPanDian;

    /**
     * TablewareTypeEntity is Serializable, so these lists can be serialized with this object when
     * the List implementation is serializable too.
     */
    private List<TablewareTypeEntity> types;

    private List<TablewareTypeEntity> oldTypes;

    public void setId(final int id) {
        this.id = id;
    }

    public void setTypeId(final int typeId) {
        this.typeId = typeId;
    }

    public void setSyncPanDian(final int syncPanDian) {
        this.syncPanDian = syncPanDian;
    }


    public void setTypes(final List<TablewareTypeEntity> types) {
        this.types = types;
    }
}
