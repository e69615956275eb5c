/*
 * Maps the two sign-off modes, UNDER_LINE (0) and ON_LINE (1), to display labels: getStatusName
 * returns a fixed Chinese label for each and the empty string for any other int.
 */
package com.renvolix.delivery.mvp.outorder.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfirmStatusHelper {
    public static final int UNDER_LINE = 0;

    public static final int ON_LINE = 1;
    @Retention(value = RetentionPolicy.SOURCE)
    @interface ConfirmStatus {

    }

    public static String getStatusName(@ConfirmStatus int status) {
        switch (status) {
            case ON_LINE:
                return "优鲜达门店端签收";
            case UNDER_LINE:
                return "当面签收";
            default:
                return "";
        }
    }
}
