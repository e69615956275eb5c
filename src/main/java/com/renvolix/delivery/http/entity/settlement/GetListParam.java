/*
 * Builds the paged query for a bill list; each setter puts one named value through the inherited
 * put and returns this builder so calls can be chained.
 */
package com.renvolix.delivery.http.entity.settlement;

import com.renvolix.common.http.entity.PagedParam;

/**
 * 获取账单列表的参数
 */

public class GetListParam extends PagedParam {
    public GetListParam source(int source) {
        return put("source", source);
    }

    public GetListParam state(int state) {
        put("state", state);
        return this;
    }

    public GetListParam resName(String resName) {
        put("resName", resName);
        return this;
    }

    public GetListParam orderSn(String orderSn){
        put("orderSn",orderSn);
        return this;
    }

    /**
     * settType is sent as a String here, and the time range uses the keys startTime and endTime
     * rather than startDate and endDate.
     */
    public GetListParam settType(String settType){
        put("settType",settType);
        return this;
    }

    public GetListParam startTime(String start){
        put("startTime",start);
        return this;
    }

    public GetListParam endTime(String endTime){
        put("endTime",endTime);
        return this;
    }
}
