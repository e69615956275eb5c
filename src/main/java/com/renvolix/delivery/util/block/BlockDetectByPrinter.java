/*
 * Hooks the main Looper's message logging so that LogMonitor's monitoring starts when each message
 * begins dispatching and is removed when it finishes, making each watch span the handling of a
 * single message.
 */
package com.renvolix.delivery.util.block;

import android.os.Looper;
import android.util.Printer;

public class BlockDetectByPrinter {

    //在主线程中Looper的loop轮询时println进, 先执行println(">>>>> Dispatching to "
    // 再执行println("<<<<< Finished to "
    //通过主线程的耗时信息来判断是否发生了卡顿。，Looper主线程执行
    public static void start() {
        // Replaces any Printer already set on the main Looper.
        Looper.getMainLooper().setMessageLogging(new Printer() {
            private static final String START = ">>>>> Dispatching";
            private static final String END = "<<<<< Finished";

            @Override
            public void println(String x) {
                if (x.startsWith(START)) {
                    LogMonitor.getInstance().startMonitor();
                }
                if (x.startsWith(END)) {
                    LogMonitor.getInstance().removeMonitor();
                }
            }
        });
    }
}
