/*
 * Pairs a restaurant id with the text to send; the constructor takes both, and the setters let a
 * caller reuse the object for another restaurant or text. No check is done, so an empty or null
 * content is carried as given.
 */
package com.renvolix.delivery.mvp.my.message.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A message the deliveryman sends to a restaurant.
 */
public class SendResMessageEntity extends BaseEntity<SendResMessageEntity> implements Serializable {
    private int resId;
    private String content;

    public SendResMessageEntity(int resId, String content) {
        this.resId = resId;
        this.content = content;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
