/*
 * Wraps a single notice id, fixed at construction, in a BaseEntity subtype.
 */
package com.renvolix.delivery.mvp.home.entity;

import com.renvolix.delivery.base.BaseEntity;

public class HomeIdEntity extends BaseEntity<HomeIdEntity> {
    private int noticeId;

    public HomeIdEntity(int noticeId) {
        this.noticeId = noticeId;
    }
}
