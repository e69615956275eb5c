/*
 * Carries three account permissions for billing an order, each stored as an int and read as a
 * boolean that is true only when the value is exactly 1, so 0 or any other value denies it.
 */
package com.renvolix.delivery.http.entity.settlement;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * 订单出账账户授权设置
 */

public class ReckoningSettingEntity extends BaseEntity<ReckoningSettingEntity> implements Serializable {

    private int youhui;//是否允许优惠（1.允许 0.不允许）
    private int skDuoshou;//是否允许欠款多收（1.允许 0.不允许）
    private int useYsk;//是否用预收款收款（1.允许 0.不允许）

    public boolean canSkDuoshou() {
        return this.skDuoshou == 1;
    }

    public boolean canDiscount(){
        return  this.youhui == 1;
    }

    public boolean canUseYsk() {
        return useYsk == 1;
    }
}
