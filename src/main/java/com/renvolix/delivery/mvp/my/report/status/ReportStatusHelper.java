/*
 * Defines integer codes for report kinds, plus a source-only annotation type meant for marking
 * such int values.
 */
package com.renvolix.delivery.mvp.my.report.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReportStatusHelper {
    @Retention(RetentionPolicy.SOURCE)
    @interface ReportStatus {
    }

    public static final int RECEIVABLE_REPORT = 0;
    public static final int REST_WARN_REPORT = 3;

}
