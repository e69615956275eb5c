/*
 * Builds the query for a shop list filter; each setter writes one named key through the inherited
 * put and returns the builder, so filters can be chained in one expression.
 */
package com.renvolix.delivery.http.entity.restaurant;

import com.renvolix.common.http.entity.RequestParam;

/**
 * 获取店铺列表参数
 */

public class GetListParam extends RequestParam {

    public GetListParam phone(String phone){
        return put("phone" , phone);
    }
    public GetListParam simpleName(String simPleName){
        return  put("simpleName" , simPleName);
    }

    public GetListParam routeId(String routeId){
        return  put("routeId" , routeId);
    }
    public GetListParam address(String address){
        return  put("address" , address);
    }
    /**
     * categoryId, freezeState, inCostType, isBindGzh, showType and state take ints, while the
     * date, text, settType and typeIds filters take Strings.
     */
    public GetListParam categoryId(int id){
        return  put("categoryId" , id);
    }
    public GetListParam startDate(String startDate){
        return  put("startDate" , startDate);
    }
    public GetListParam endDate(String endDate){
        return  put("endDate" , endDate);
    }
    public GetListParam freezeState(int state){
        return  put("freezeState" , state);
    }
    public GetListParam inCostType(int type){
        return  put("inCostType" , type);
    }
    /**
     * Takes an int flag; RestaurantEntity reads its own bindGzh field as bound whenever it is
     * nonzero.
     */
    public GetListParam isBindGzh(int type){
        return  put("isBindGzh" , type);
    }
    public GetListParam settType(String tyep){
        return  put("settType" , tyep);
    }
    public GetListParam showType(int type){
        return  put("showType" , type);
    }
    public GetListParam state(int ress){
        return  put("state" , ress);
    }
    public GetListParam typeIds(String typeIds){
        return  put("typeIds" , typeIds);
    }
}
