/*
 * Builds paged query parameters for a collection list through chained setters. The setters store
 * values by key through put or putNullVal, and the getters read them back by the same key.
 */
package com.renvolix.delivery.http.entity.collection;

import android.text.TextUtils;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.util.BigDecimalUtils;

public class GetCollectionListParam extends PagedParam {

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Kept only in this field and never passed to put, unlike state, so it is not among the keyed
     * values.
     */
    private int status;

    public GetCollectionListParam fastDate(int fastDate) {
        return put("fastDate",fastDate);
    }

    public int getFastDate() {
        // An empty or null stored value gives -1; any other text is converted to int. A param with
        // no fastDate therefore reads back as -1, not 0.
        String val = get("fastDate");
        return TextUtils.isEmpty(val) ? -1 : BigDecimalUtils.getInt(val);
    }

    public GetCollectionListParam state(int state) {
        put("state", state);
        return this;
    }

    /**
     * Stores through putNullVal, as startDate and endDate do, while the other setters use put.
     */
    public GetCollectionListParam resName(String resName) {putNullVal("resName",resName); return this;}

    public GetCollectionListParam source(String source) {
        return put("source", source);
    }
    public String getSource() {
        return get("source");
    }

    public GetCollectionListParam settType(String settType) {
        put("settType", settType);
        return this;
    }
    public String getSettType() {
        return get("settType");
    }

    public GetCollectionListParam confirmType(String confirmType) {
        put("confirmType", confirmType);
        return this;
    }
    public String getConfirmType() {
        return get("confirmType");
    }

    public GetCollectionListParam startDate(String startDate) {
        putNullVal("startDate", startDate);
        return this;
    }

    public String getStartDate() {
        return get("startDate");
    }


    public GetCollectionListParam endDate(String endDate) {
        putNullVal("endDate", endDate);
        return this;
    }

    public String getEndDate() {
        return get("endDate");
    }
}
