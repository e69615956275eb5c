/*
 * Builds the paged query for a delivery order list; each setter stores one named value through the
 * inherited put and returns the builder, so calls chain.
 */
package com.renvolix.delivery.http.entity.restaurant;

import com.renvolix.common.http.entity.PagedParam;

/**
 * 返回配送单列表的参数
 */

public class GetDelOrderListParam extends PagedParam {

    public GetDelOrderListParam resId(long id)
    {
        return put("resId",id);
    }
    public GetDelOrderListParam startDate(String startDate)
    {
        return put("startDate",startDate);
    }
    public GetDelOrderListParam endDate(String endDate)
    {
        return put("endDate",endDate);
    }
}
