/*
 * A fluent filter builder for a paged list request, like the inorder variant but with an extra
 * routeId filter. Each method puts one string entry and returns this for chaining, and state is
 * converted with String.valueOf.
 */
package com.renvolix.delivery.http.entity.outorder;

import com.renvolix.common.http.entity.PagedParam;

public class GetListParam extends PagedParam {

    public GetListParam state(int state) {
        put("state", String.valueOf(state));
        return this;
    }

    public GetListParam orderSn(String orderSn) {
        put("orderSn", orderSn);
        return this;
    }

    /**
     * Passes the route id through unchanged as a string; nothing here checks that it is non-null
     * or non-empty.
     */
    public GetListParam routeId(String routeId) {
        put("routeId", routeId);
        return this;
    }

    public GetListParam startTime(String startTime) {
        put("startTime", startTime);
        return this;
    }

    public GetListParam endTime(String endTime) {
        put("endTime", endTime);
        return this;
    }
}
