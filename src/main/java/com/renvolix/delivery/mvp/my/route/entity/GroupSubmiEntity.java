/*
 * Serializable data holder that pairs a group id with a list of GroupSubmitItemEntity items, read
 * and written through plain getters and setters.
 */
package com.renvolix.delivery.mvp.my.route.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.group.entity.GroupSubmitItemEntity;

import java.io.Serializable;
import java.util.List;

public class GroupSubmiEntity extends BaseEntity<GroupSubmiEntity> implements Serializable {

    private List<GroupSubmitItemEntity> resList;
    /**
     * A boxed Integer, so it may be null until it is set.
     */
    private Integer groupId;

    public List<GroupSubmitItemEntity> getResList() {
        return resList;
    }

    public void setResList(List<GroupSubmitItemEntity> resList) {
        this.resList = resList;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }
}
