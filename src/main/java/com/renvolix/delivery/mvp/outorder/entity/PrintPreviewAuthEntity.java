/*
 * Holds receipt print settings as numeric flags and exposes several of them as booleans that are
 * true only for the value 1. The boxed Integer flags may be null; the show methods that read them
 * check for null before comparing. The primitive flags xiaopiaoShowHpje and xiaopiaoShowBzjl
 * default to 0, which also reads as not shown.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class PrintPreviewAuthEntity extends BaseEntity<PrintPreviewAuthEntity> implements Serializable {

    /**
     * Because xiaopiaoShowHpje is a primitive int, an unset value reads 0 and this returns false
     * without any null check.
     */
    public boolean xiaopiaoShowHpje() {
        return xiaopiaoShowHpje == 1;
    }
    private int xiaopiaoShowHpje;//核批金额
    private Integer hidden;
    private Integer showOnOff;//打印开关
    private Integer onOffState;//打印开关，0表示隐藏，1表示显示

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;

    }

    public Integer getShowOnOff() {
        return showOnOff;
    }

    public void setShowOnOff(Integer showOnOff) {
        this.showOnOff = showOnOff;
    }

    public Integer getOnOffState() {
        return onOffState;
    }

    public void setOnOffState(Integer onOffState) {
        this.onOffState = onOffState;
    }

    public boolean showDanJia() {
        // A null xiaopiaoShowDanjia hides the item, as the int flags do; the same holds
        // for the Integer flags below.
        return xiaopiaoShowDanjia != null && xiaopiaoShowDanjia == 1 ? true : false;
    }

    public boolean showWeiJie() {
        return xiaopiaoShowWjje != null && xiaopiaoShowWjje == 1 ? true : false;
    }

    public boolean showYSJE() {
        return xiaopiaoShowYsje != null && xiaopiaoShowYsje == 1 ? true : false;
    }

    public boolean showTS() {
        return xiaopiaoShowTs != null && xiaopiaoShowTs == 1 ? true : false;
    }

    /**
     * xiaopiaoShowBzjl is a primitive int, so this method needs no null guard, unlike the four
     * methods above it; an unset value returns false.
     */
    public boolean showBZJL() {
        return xiaopiaoShowBzjl == 1 ? true : false;
    }

    private Integer xiaopiaoShowDanjia;
    private Integer xiaopiaoShowTs;
    private Integer xiaopiaoShowWjje;
    private Integer xiaopiaoShowYsje;
    private int xiaopiaoShowBzjl;// 备注及签字
}
