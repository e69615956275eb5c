/*
 * Plain Serializable bean with getters and setters only; each value is stored and returned as
 * given, so getTypeList returns the very list that was set.
 */
package com.renvolix.delivery.mvp.bd.entity;

import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A restaurant of a declaration (报单) with the tableware counts declared for it.
 */
public class BdRestListEntity implements Serializable {
    /**
     * resId is a boxed Integer, so it is null until set, and unboxing it to int while null would
     * throw.
     */
    private Integer resId;
    private String resName;
    private String resHeadImg;
    /**
     * The tableware counts per type for this restaurant; null until setTypeList is called.
     */
    private List<TablewareTypeEntity> typeList;

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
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

    public List<TablewareTypeEntity> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TablewareTypeEntity> typeList) {
        this.typeList = typeList;
    }
}
