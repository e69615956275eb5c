package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A delivery state to filter by.
 */
public class DeliveryFilterEntity extends BaseEntity<DeliveryFilterEntity> implements Serializable {
}
