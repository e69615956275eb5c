/*
 * Serializable holder for one filter condition: a title, a list of ConditionItemEntity options, a
 * view type, a multiple-choice flag, an expanded flag and the currently chosen position.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConditionEntity extends BaseEntity<ConditionEntity> implements Serializable {
    private String mapName;
    /**
     * Starts at -1, a value no list index can take, and stays there until setCurrentPosition is
     * called.
     */
    private int currentPosition = -1;
    private boolean multiple;
    private int viewType;
    private String title;
    private List<ConditionItemEntity> itemList;

    private boolean isExpand;

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Never returns null. A missing list is replaced by an empty ArrayList, which is stored, so
     * items added to the returned list stay on this entity. After setItemList(null), the next call
     * creates a new empty list.
     */
    public List<ConditionItemEntity> getItemList() {
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    public void setItemList(List<ConditionItemEntity> itemList) {
        this.itemList = itemList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

}
