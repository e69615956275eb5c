/*
 * Pairs two Integer codes with a list of TablewareTypeEntity items.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;

import java.util.List;

public class RestTbTypeEntity extends BaseEntity<RestTbTypeEntity> {

    private Integer inCostType;

    /**
     * settType has a getter but no setter in this class, so it stays null unless something writes
     * the field directly.
     */
    private Integer settType;

    /**
     * The list reference is stored and returned as is, with no copy.
     */
    private List<TablewareTypeEntity> types;

    public Integer getInCostType() {
        return inCostType;
    }

    public void setInCostType(Integer inCostType) {
        this.inCostType = inCostType;
    }

    public Integer getSettType() {
        return settType;
    }

    public List<TablewareTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<TablewareTypeEntity> types) {
        this.types = types;
    }

}
