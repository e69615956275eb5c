/*
 * Holds one page of warning rows in list beside totalCount, which is boxed so it is null rather
 * than 0 when absent; the two are stored separately and never checked against each other.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the restaurants whose tableware is at a warning level.
 */
public class RestWarnEntity extends BaseEntity<RestWarnEntity> implements Serializable {
    private List<RestWarnReportEntity> list;
    private Integer totalCount;

    public List<RestWarnReportEntity> getList() {
        return list;
    }

    public void setList(List<RestWarnReportEntity> list) {
        this.list = list;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
