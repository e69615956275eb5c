package com.renvolix.delivery.mvp.home.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * Notice shown as a popup on the home page; hideTimeNum is in seconds, 0 or less keeps it until
 * it is closed.
 */
public class HomeNoticeEntity extends BaseEntity<HomeNoticeEntity> implements Serializable {

    /**
     * Every field is a primitive or a String, which keeps the class Serializable. A new field must
     * be serializable too, or writing it throws NotSerializableException.
     */
    private int noticeId;
    private String title;
    private String content;
    private int hideTimeNum;

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHideTimeNum() {
        return hideTimeNum;
    }

    public void setHideTimeNum(int hideTimeNum) {
        this.hideTimeNum = hideTimeNum;
    }
}
