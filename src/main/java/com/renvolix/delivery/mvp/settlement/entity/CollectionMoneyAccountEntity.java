/*
 * Serializable pair of an Integer saId and an accountName, held as the accounts list in
 * CollectionMoneyEntity; both fields stay null until a setter fills them.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * <PRE>
 * 收款方式列表
 *
 * <PRE/>
 */

public class CollectionMoneyAccountEntity extends BaseEntity<CollectionMoneyAccountEntity> implements Serializable {
    private Integer saId;

    public Integer getSaId() {
        return saId;
    }

    public void setSaId(Integer saId) {
        this.saId = saId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    private String accountName;
}
