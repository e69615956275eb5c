/*
 * Builds the query for a paged list request by adding named filters on top of PagedParam. Each
 * method stores one key and returns this, so calls chain. For example, new
 * GetBdListParam().state(2).showType(1) adds state "2" and showType "1".
 */
package com.renvolix.delivery.mvp.bd.entity;

import com.renvolix.common.http.entity.PagedParam;

public class GetBdListParam extends PagedParam {
    public GetBdListParam state(int state){
        // String.valueOf turns the int into decimal text, so state(-1) stores "-1".
        putNullVal("state", String.valueOf(state));
        return this;
    }
    public GetBdListParam showType(int showType){
        putNullVal("showType", String.valueOf(showType));
        return this;
    }
    public GetBdListParam createStartDate(String createStartDate){
        putNullVal("createStartDate", createStartDate);
        return this;
    }
    public GetBdListParam createEndDate(String createEndDate){
        putNullVal("createEndDate", createEndDate);
        return this;
    }
    public GetBdListParam deliveryStartDate(String deliveryStartDate){
        putNullVal("deliveryStartDate", deliveryStartDate);
        return this;
    }
    public GetBdListParam deliveryEndDate(String deliveryEndDate){
        putNullVal("deliveryEndDate", deliveryEndDate);
        return this;
    }
}
