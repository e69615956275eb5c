/*
 * A Serializable holder that, unlike most entities here, does not extend BaseEntity. Its only
 * logic turns the stored dySwitch code into a boolean.
 */
package com.renvolix.delivery.mvp.my.entity;

import java.io.Serializable;

public class DcInfoEntity implements Serializable {


    /**
     * resDcMoshi : 0   模式 0平台模式 1 配送员模式 2 私厨模式
     * dySwitch : 1  是否打印机标签
     * jbrName : 第一个经办人
     */

    private int resDcMoshi;
    private int dySwitch;
    private String jbrName;

    public int getResDcMoshi() {
        return resDcMoshi;
    }

    public void setResDcMoshi(int resDcMoshi) {
        this.resDcMoshi = resDcMoshi;
    }

    /**
     * This returns true only when the stored code is exactly 1. The unset default 0, and any other
     * value such as 2, give false. The raw int cannot be read back.
     */
    public boolean isDySwitch() {
        return dySwitch == 1;
    }

    public void setDySwitch(int dySwitch) {
        this.dySwitch = dySwitch;
    }

    public String getJbrName() {
        return jbrName;
    }

    public void setJbrName(String jbrName) {
        this.jbrName = jbrName;
    }
}
