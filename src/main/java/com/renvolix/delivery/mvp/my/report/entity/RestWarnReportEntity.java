/*
 * Holds one warning row: contact strings, the identifiers simpleName, sn and resId, four store
 * levels, and a warnType with its warnContent text. Every accessor just stores or returns its
 * field. Nothing here checks that minStore ≤ avgStore ≤ maxStore or builds warnContent from the
 * levels; those values arrive already set.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

public class RestWarnReportEntity extends BaseEntity<RestWarnReportEntity> {

    private String chargePerson;

    private String phone;

    private String simpleName;

    private String sn;

    /**
     * The four store levels are boxed Integers and may be null. Comparing currentStore against
     * minStore or maxStore needs a null check first, or unboxing throws NullPointerException.
     */
    private Integer maxStore;

    private Integer minStore;

    private Integer avgStore;

    private Integer currentStore;

    private Integer resId;

    private String warnContent;

    /**
     * warnType is an Integer code with no constants or checks here, so any value, including null,
     * is accepted.
     */
    private Integer warnType;

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getChargePerson() {return chargePerson;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public Integer getMaxStore() {
        return maxStore;
    }

    public void setMaxStore(Integer maxStore) {
        this.maxStore = maxStore;
    }

    public Integer getMinStore() {
        return minStore;
    }

    public void setMinStore(Integer minStore) {
        this.minStore = minStore;
    }

    public Integer getAvgStore() {
        return avgStore;
    }

    public void setAvgStore(Integer avgStore) {
        this.avgStore = avgStore;
    }

    public Integer getCurrentStore() {
        return currentStore;
    }

    public void setCurrentStore(Integer currentStore) {
        this.currentStore = currentStore;
    }

    public String getWarnContent() {
        return warnContent;
    }

    public void setWarnContent(String warnContent) {
        this.warnContent = warnContent;
    }

    public Integer getWarnType() {
        return warnType;
    }

    public void setWarnType(Integer warnType) {
        this.warnType = warnType;
    }

}
