/*
 * Holds the three string keys that identify agreement documents. A source-only StringDef
 * annotation lets lint restrict annotated String parameters to exactly those keys.
 */
package com.renvolix.delivery.mvp.my.setting.status;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IssueStatusHelper {

    public static final String AGREEMENT_USER = "USER_SERVER_AGREEMENT";
    public static final String AGREEMENT_COMPANY = "CJH_DES";
    public static final String AGREEMENT_USER_PRIVATE = "YSXY";

    @StringDef({AGREEMENT_USER, AGREEMENT_COMPANY,AGREEMENT_USER_PRIVATE})
    @Retention(RetentionPolicy.SOURCE)
    @interface IssueStatus {

    }
}
