/*
 * Builds the paged request parameters for the report query. Each method stores one value under a
 * fixed key with the inherited put and casts the result back to this class so that calls can
 * chain.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.common.http.entity.PagedParam;

public class GetTbReportRemainParam extends PagedParam {

    public GetTbReportRemainParam createDate(String createDate) {
        return (GetTbReportRemainParam) put("createDate", createDate);
    }

    public GetTbReportRemainParam startDate(String startDate) {
        return (GetTbReportRemainParam) put("startDate", startDate);
    }

    public GetTbReportRemainParam endDate(String endDate){
        return (GetTbReportRemainParam) put("endDate", endDate);
    }

    /**
     * Takes an int, so passing a null Integer, such as an unset getResId from a filter entity,
     * throws during unboxing. The same holds for showType and psOrderId.
     */
    public GetTbReportRemainParam resId(int resId) {
        return (GetTbReportRemainParam) put("resId", resId);
    }

    public GetTbReportRemainParam resName(String resName) {
        return (GetTbReportRemainParam) put("resName", resName);
    }

    public GetTbReportRemainParam settTypeIdsStr(String settTypeIdsStr) {
        return (GetTbReportRemainParam) put("settTypeIdsStr", settTypeIdsStr);
    }

    public GetTbReportRemainParam showType(int showType) {
        return (GetTbReportRemainParam) put("showType", showType);
    }

    public GetTbReportRemainParam psOrderId(int psOrderId) {
        return (GetTbReportRemainParam) put("psOrderId", psOrderId);
    }

}
