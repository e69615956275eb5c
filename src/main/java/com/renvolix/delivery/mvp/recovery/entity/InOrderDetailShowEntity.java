/*
 * Holds one row shown inside an inbound order detail. A row has a restaurant name and head image,
 * its tableware counts (actualCountNum, backCountNum with its T, Z and ZT forms, twRecoveryNum,
 * outNum, presentNum), a gone flag, and a typeName with num and type. Each accessor stores or
 * returns a field as is. The boxed counts are null until set, while gone and type are primitives
 * defaulting to false and 0. An unset row therefore cannot be told apart from one explicitly set
 * to those two values.
 */
package com.renvolix.delivery.mvp.recovery.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class InOrderDetailShowEntity extends BaseEntity<InOrderDetailShowEntity> implements Serializable {

    /**文件 ：{
     actualCountNum	(integer, optional),
     backCountNum	(integer, optional),
     id	(integer, optional),
     resHeadImg	(string, optional),
     resName	(string, optional),
     twRecoveryNum	(integer, optional),

     gone
     }
     */
    private Integer actualCountNum;
    /**
     * Four counts share one declaration. Each is an independent Integer, and none is summed from
     * the others here.
     */
    private Integer backCountNum,backTCountNum,backZCountNum,backZTCountNum;
    private Integer id;
    /**
     * resName and resHeadImg are plain strings with no check for null or blank, so a display must
     * handle either being absent.
     */
    private String resName, resHeadImg;
    private Integer twRecoveryNum;
    /**
     * Read through isGone, the boolean accessor form, so JavaBeans-based mappers expose the
     * property as gone.
     */
    private boolean gone;
    private Integer outNum;

    private Integer presentNum;
    /**
     * num sits beside typeName and type with no computed link to the count fields above; it holds
     * whatever number it was given.
     */
    private Integer num;

    private String typeName;

    /**
     * type is a primitive int that accepts any value; nothing here checks it against a set of
     * allowed codes.
     */
    private int type;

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

    public Integer getOutNum() {
        return outNum;
    }

    public void setOutNum(Integer outNum) {
        this.outNum = outNum;
    }

    public boolean isGone() {
        return gone;
    }

    public void setGone(boolean gone) {
        this.gone = gone;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
