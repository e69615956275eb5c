// Stand-in for the iboxpay POS printer SDK (com.iboxpay.print, not served here): hears how a
// print job ended.
package com.iboxpay.print;

public interface IPrintJobStatusCallback {
    int STATUS_SUCCESS = 0;

    void onPrintJobStatusChange(int status, String statusDescription);
}
