package com.renvolix.delivery.util.block;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

/**
 * Watches the main thread from a thread of its own: startMonitor arms a check that fires after
 * BLOCK_DELAY_MILLIS and logs the main thread's stack, removeMonitor disarms it. A check that
 * fires therefore means the main thread was busy that long.
 */
public class LogMonitor {

    private static final String TAG = "LogMonitor";
    private static final long BLOCK_DELAY_MILLIS = 1000;
    private static final LogMonitor sInstance = new LogMonitor();

    private final Handler mIoHandler;

    /**
     * Runs on the "log" thread. The stack it prints is the main thread's at the moment the check
     * fires, so it shows where the main thread is then.
     */
    private final Runnable mLogRunnable = new Runnable() {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                sb.append(element.toString()).append('\n');
            }
            Log.e(TAG, "main thread blocked:\n" + sb);
        }
    };

    private LogMonitor() {
        // Started once with the singleton and never quit, so the thread lives as long as the
        // process.
        HandlerThread logThread = new HandlerThread("log");
        logThread.start();
        mIoHandler = new Handler(logThread.getLooper());
    }

    public static LogMonitor getInstance() {
        return sInstance;
    }

    /**
     * Each call posts another check. Nothing here stops two checks from being pending at once.
     */
    public void startMonitor() {
        mIoHandler.postDelayed(mLogRunnable, BLOCK_DELAY_MILLIS);
    }

    /**
     * Removes every pending post of mLogRunnable, however many startMonitor calls armed.
     */
    public void removeMonitor() {
        mIoHandler.removeCallbacks(mLogRunnable);
    }
}
