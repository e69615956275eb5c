/*
 * Plain data holder for one row of recovery detail: a resource name and image string plus seven
 * nullable Integer counters, each exposed through a getter and setter that read or assign the
 * field with no checks or conversion. It extends BaseEntity parameterised with itself, the same
 * wrapper type the models return around server payloads.
 */
package com.renvolix.delivery.mvp.recovery.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class TbTypeRestDetailEntity extends BaseEntity<TbTypeRestDetailEntity> implements Serializable {


    /**
     * 待回收数量
     **/
    private Integer backCountNum;
    /**
     * 实收数量
     **/
    private Integer actualCountNum;
    /**
     * Every field starts as null and stays null until its setter runs, so code that unboxes a
     * counter to int must handle the unset case.
     */
    private String resName;

    private String resHeadImg;

    /**
     * 回收数量
     **/
    private Integer twRecoveryNum;

    /**
     * backZTCountNum, backTCountNum and backZCountNum are separate counters; no method here sums
     * them or relates them to the other counts.
     */
    private Integer backZTCountNum;

    private Integer backTCountNum;

    private Integer presentNum;
    private Integer backZCountNum;

    public Integer getBackZCountNum() {
        return backZCountNum;
    }

    public void setBackZCountNum(Integer backZCountNum) {
        this.backZCountNum = backZCountNum;
    }

    public Integer getBackZTCountNum() {
        return backZTCountNum;
    }

    public void setBackZTCountNum(Integer backZTCountNum) {
        this.backZTCountNum = backZTCountNum;
    }

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }

    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }
}
