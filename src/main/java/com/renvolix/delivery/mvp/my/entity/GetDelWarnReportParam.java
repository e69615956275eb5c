/*
 * Adds five chainable String filters to PagedParam, each stored under a key equal to its method
 * name, in the same pattern as DeliveryOrderListParam.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.common.http.entity.PagedParam;

public class GetDelWarnReportParam extends PagedParam {
    public GetDelWarnReportParam resName(String resName) {
        return (GetDelWarnReportParam) putNullVal("resName", resName);
    }

    public GetDelWarnReportParam state(String state) {
        return (GetDelWarnReportParam) putNullVal("state", state);
    }

    /**
     * startDay and endDay are passed on as given. No date format or ordering between them is
     * checked here.
     */
    public GetDelWarnReportParam startDay(String startDay) {
        return (GetDelWarnReportParam) putNullVal("startDay", startDay);
    }

    public GetDelWarnReportParam endDay(String endDay) {
        return (GetDelWarnReportParam) putNullVal("endDay", endDay);
    }

    public GetDelWarnReportParam psState(String psState) {
        return (GetDelWarnReportParam) putNullVal("psState", psState);
    }

}
