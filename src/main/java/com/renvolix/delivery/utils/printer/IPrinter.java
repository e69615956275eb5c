/*
 * Contract shared by the printer implementations: check readiness, connect with `setup`, then
 * print, with each outcome reported through `Callback`.
 */
package com.renvolix.delivery.utils.printer;

import com.renvolix.delivery.mvp.print.PrintInfo;

public interface IPrinter {
    boolean canPrint();

    void setup(IPrinter.Callback callback);

    void doPrint(PrintInfo info, IPrinter.Callback callback);

    interface Callback {
        void onResult(boolean success, String message);
    }
}
