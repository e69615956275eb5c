/*
 * Pairs a list of ReceivableReportEntity rows with a total count; both stay null until set.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import com.renvolix.delivery.mvp.my.report.entity.ReceivableReportEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the receivable report with its row count.
 */
public class ReceivableReportSumEntity extends BaseEntity<ReceivableReportSumEntity> implements Serializable {
    private List<ReceivableReportEntity> list;
    /**
     * This is a boxed Integer, so unboxing it while it is still null throws a
     * NullPointerException; check it before comparing it with the list size.
     */
    private Integer totalCount;

    public List<ReceivableReportEntity> getList() {
        return list;
    }

    public void setList(List<ReceivableReportEntity> list) {
        this.list = list;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
