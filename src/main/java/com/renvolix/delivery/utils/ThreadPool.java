/*
 * Lazily creates one shared cached thread pool and runs submitted tasks on it.
 */
package com.renvolix.delivery.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {

    private static ExecutorService mCachedThreadPool;

    private static final Object LOCK = new Object();

    public static ExecutorService getCachedThreadPool() {
        // Checked again under LOCK so that concurrent first callers create only one pool.
        if (mCachedThreadPool == null) {
            synchronized (LOCK) {
                if (mCachedThreadPool == null) {
                    // A cached pool creates threads on demand and reuses idle ones.
                    mCachedThreadPool = Executors.newCachedThreadPool();
                }
            }
        }
        return mCachedThreadPool;
    }

    public static void execute(Runnable runnable) {
        getCachedThreadPool().execute(runnable);
    }

}
