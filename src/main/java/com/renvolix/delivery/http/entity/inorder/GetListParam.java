/*
 * A fluent filter builder for a paged list request. Each method stores one string entry via
 * PagedParam.put and returns this so calls can chain; state is turned into text, e.g. 3 becomes
 * "3".
 */
package com.renvolix.delivery.http.entity.inorder;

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

    public GetListParam startTime(String startTime) {
        put("startTime", startTime);
        return this;
    }

    public GetListParam endTime(String endTime) {
        put("endTime", endTime);
        return this;
    }
}
