/*
 * Two int settings, addResinCostTypeDefault and resDcMoshi, exposed as get/set pairs. The class is
 * Serializable, so it can be passed as one object, and both values read 0 when unset.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class CtSettingEntity extends BaseEntity<CtSettingEntity> implements Serializable {
    private int addResinCostTypeDefault;
    private int resDcMoshi;

    public int getResDcMoshi() {
        return resDcMoshi;
    }

    public void setResDcMoshi(int resDcMoshi) {
        this.resDcMoshi = resDcMoshi;
    }

    public int getAddResinCostTypeDefault() {
        return addResinCostTypeDefault;
    }

    public void setAddResinCostTypeDefault(int addResinCostTypeDefault) {
        this.addResinCostTypeDefault = addResinCostTypeDefault;
    }
}
