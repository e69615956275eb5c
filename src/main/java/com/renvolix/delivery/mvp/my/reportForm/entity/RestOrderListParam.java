/*
 * Builds paged query parameters through chained calls, each storing one String value under a fixed
 * key via putNullVal inherited from PagedParam.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.common.http.entity.PagedParam;

public class RestOrderListParam extends PagedParam {
    /**
     * 餐厅名称
     */
    public RestOrderListParam resName(String val) {
        // The cast succeeds only if putNullVal returns a RestOrderListParam. That is what lets
        // calls chain, as in new RestOrderListParam().resName(a).startDate(b).endDate(c).
        return (RestOrderListParam) putNullVal("resName", val);
    }

    /**
     * 截止时间
     */
    public RestOrderListParam endDate(String val) {
        return (RestOrderListParam) putNullVal("endDate", val);
    }

    /**
     * 开始时间
     */
    public RestOrderListParam startDate(String val) {
        return (RestOrderListParam) putNullVal("startDate", val);
    }

    public RestOrderListParam zhState(String val) {
        return (RestOrderListParam) putNullVal("zhState", val);
    }
}
