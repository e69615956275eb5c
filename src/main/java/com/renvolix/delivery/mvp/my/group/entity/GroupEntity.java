package com.renvolix.delivery.mvp.my.group.entity;

import java.io.Serializable;

/**
 * A delivery group (a named, ordered set of restaurants) with its restaurant and box counts.
 */
public class GroupEntity implements Serializable {

    /**
     * There are no setters, so fields are filled reflectively. A boxed value stays null when
     * absent, so unboxing a getter result can throw.
     */
    private Integer id;
    private String groupName;
    private Integer resNum;
    private Integer tbNum;

    public Integer getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getResNum() {
        return resNum;
    }

    public Integer getTbNum() {
        return tbNum;
    }
}
