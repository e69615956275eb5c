// Stand-in for the iboxpay POS printer SDK (com.iboxpay.print, not served here): a print job, its
// items in order.
package com.iboxpay.print.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrintJobInfo {

    private final List<PrintItemJobInfo> items = new ArrayList<>();

    public void addPrintItemJobTask(PrintItemJobInfo item) {
        items.add(item);
    }

    public List<PrintItemJobInfo> getPrintItemJobTasks() {
        return Collections.unmodifiableList(items);
    }
}
