/*
 * Wraps a single list of TablewareTypeEntity items with a getter and setter; the list is null
 * until set, and getList returns the same reference that was stored.
 */
package com.renvolix.delivery.mvp.bd.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;

import java.io.Serializable;
import java.util.List;

public class BdNewTabEntity extends BaseEntity<BdNewTabEntity> implements Serializable {
    public List<TablewareTypeEntity> getList() {
        return list;
    }

    public void setList(List<TablewareTypeEntity> list) {
        this.list = list;
    }

    private List<TablewareTypeEntity> list;
}
