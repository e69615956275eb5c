package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A help text the backend keeps for a report.
 */
public class CommonDocEntity extends BaseEntity<CommonDocEntity> implements Serializable {
    /**
     * Null when absent; the text is kept exactly as received.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
