/*
 * Carries one message row and also serves as the per-restaurant summary ResMessageAdapter shows,
 * which reads the picture, restaurant name, nickname and content. All fields have getters and
 * setters, so an instance can be built locally and filled field by field.
 */
package com.renvolix.delivery.mvp.my.message.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A message between the deliveryman and a restaurant: text, image, voice or video content by type; userType tells who sent it.
 */
public class ResMessageEntity extends BaseEntity<ResMessageEntity> implements Serializable {
    private int resId;
    private String resName;
    private String nickName;
    private String headImg;
    private String content;
    /**
     * Int code for the kind of content held in content.
     */
    private int type;
    /**
     * Int code kept apart from type, so the sender side and the content kind vary independently.
     */
    private int userType;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
