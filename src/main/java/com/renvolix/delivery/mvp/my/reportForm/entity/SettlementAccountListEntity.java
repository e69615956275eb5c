package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A settlement account to filter by.
 */
public class SettlementAccountListEntity extends BaseEntity<SettlementAccountListEntity> implements Serializable {
}
