/*
 * Collects String filter values on top of PagedParam. Each fluent method stores its argument
 * through putNullVal under a key spelled exactly like the method's own name, then returns this
 * builder type so the calls can be chained, for example new
 * DeliveryOrderListParam().state(s).startTime(a).endTime(b).
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.common.http.entity.PagedParam;

public class DeliveryOrderListParam extends PagedParam {


    public DeliveryOrderListParam typeIds(String typeIds) {
        // The downcast from putNullVal's declared return type works only when putNullVal returns
        // an object of this class. Otherwise each call here throws ClassCastException.
        return (DeliveryOrderListParam) putNullVal("typeIds", typeIds);
    }

    public DeliveryOrderListParam confirmType(String confirmType) {
        return (DeliveryOrderListParam) putNullVal("confirmType", confirmType);
    }

    public DeliveryOrderListParam userId(String userId) {
        return (DeliveryOrderListParam) putNullVal("userId", userId);
    }

    public DeliveryOrderListParam orderType(String orderType) {
        return (DeliveryOrderListParam) putNullVal("orderType", orderType);
    }

    public DeliveryOrderListParam priceState(String priceState) {
        return (DeliveryOrderListParam) putNullVal("priceState", priceState);
    }

    public DeliveryOrderListParam psqk(String psqk) {
        return (DeliveryOrderListParam) putNullVal("psqk", psqk);
    }

    public DeliveryOrderListParam routeId(String routeId) {
        return (DeliveryOrderListParam) putNullVal("routeId", routeId);
    }

    public DeliveryOrderListParam settType(String settType) {
        return (DeliveryOrderListParam) putNullVal("settType", settType);
    }

    /**
     * Every value is a String, so numeric codes such as a state must be turned into text before
     * they are passed.
     */
    public DeliveryOrderListParam state(String state) {
        return (DeliveryOrderListParam) putNullVal("state", state);
    }

    public DeliveryOrderListParam resName(String resName) {
        return (DeliveryOrderListParam) putNullVal("resName", resName);
    }

    /**
     * startTime and endTime are stored independently. Nothing here checks their format or that the
     * start comes before the end.
     */
    public DeliveryOrderListParam startTime(String startTime) {
        return (DeliveryOrderListParam) putNullVal("startTime", startTime);
    }

    public DeliveryOrderListParam endTime(String endTime) {
        return (DeliveryOrderListParam) putNullVal("endTime", endTime);
    }

    public DeliveryOrderListParam ywzg(String ywzg) {

        return (DeliveryOrderListParam) putNullVal("ywzg", ywzg);
    }
}
