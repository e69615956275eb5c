/*
 * Wraps the merchant message list returned by getResMsgList. getList returns null until a list has
 * been set, so callers should check for null before iterating.
 */
package com.renvolix.delivery.mvp.my.message.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ResMessageListEntity extends BaseEntity<ResMessageListEntity> implements Serializable {
    private List<ResMessageEntity> list;

    public List<ResMessageEntity> getList() {
        return list;
    }

    public void setList(List<ResMessageEntity> list) {
        this.list = list;
    }
}
