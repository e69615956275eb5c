// Stand-in for the iboxpay POS printer SDK (com.iboxpay.print, not served here; there is no
// printer). On the POS the system service "iboxpay_print" gives it; printLocaleJob keeps each job
// in PRINTED, for tests to read, and reports success to the callback when one is given.
package com.iboxpay.print;

import android.content.Context;

import com.iboxpay.print.model.PrintJobInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrintManager {

    /** Every job printed, oldest first. */
    public static final List<PrintJobInfo> PRINTED = new CopyOnWriteArrayList<>();

    public PrintManager(Context context) {
    }

    public void printLocaleJob(PrintJobInfo jobInfo, IPrintJobStatusCallback callback) {
        PRINTED.add(jobInfo);
        if (callback != null) {
            callback.onPrintJobStatusChange(IPrintJobStatusCallback.STATUS_SUCCESS, "success");
        }
    }
}
