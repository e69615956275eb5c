/*
 * Exposes one int flag as a boolean that is true only when the stored value equals 1.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * 权限实体类
 */

public class CommonAuth extends BaseEntity<CommonAuth> implements Serializable {

    //是否显示微信订单入口
    private int showTbOrder;

    public boolean showTbOrder() {

        return showTbOrder == 1;
    }
}
