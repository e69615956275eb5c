/*
 * Declares no fields or methods beyond an empty constructor, so all of its content is inherited
 * from BaseEntity.
 */
package com.renvolix.delivery.mvp.bd.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class RefreshBdEntity  extends BaseEntity<RefreshBdEntity> implements Serializable {
    public RefreshBdEntity() {
    }
}
