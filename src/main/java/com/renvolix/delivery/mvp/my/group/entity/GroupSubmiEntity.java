/*
 * Request payload pairing a group id with an ordered list of submit items. The group screen fills
 * both fields and turns the object into a request body to save a group's restaurant order.
 */
package com.renvolix.delivery.mvp.my.group.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GroupSubmiEntity extends BaseEntity<GroupSubmiEntity> implements Serializable {

    private List<GroupSubmitItemEntity> resList;


    public List<GroupSubmitItemEntity> getResList() {
        return resList;
    }

    public void setResList(List<GroupSubmitItemEntity> resList) {
        this.resList = resList;
    }

    private Integer groupId;

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }
}
