/*
 * Wraps the message list of one page; the list is replaced as a whole through its setter and is
 * null until one is set.
 */
package com.renvolix.delivery.mvp.my.message.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the messages exchanged with a restaurant.
 */
public class ResMessageDetailsEntity extends BaseEntity<ResMessageDetailsEntity> implements Serializable {
    private List<ResMessageEntity> msgList;

    public List<ResMessageEntity> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<ResMessageEntity> msgList) {
        this.msgList = msgList;
    }
}
