/*
 * Collects per-window statistics about map network requests and writes them to the Android log as
 * one summary line. Each event method increments counters and records latencies under the object's
 * monitor, then asks maybeLogLocked whether the window is full enough to log. A snapshot logs and
 * resets every counter and sample list, so each line covers only the events since the previous
 * line. When disabled, events are dropped with only a volatile read, and enabling or disabling
 * always starts a fresh window.
 */
package com.autonavi.base.ae.gmap;

import android.os.SystemClock;
import android.util.Log;

import com.amap.api.col._3sl.kd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

final class MapNetworkMetrics {
    static final String TAG = "MapNetworkMetrics";
    /**
     * Either this many terminal completions or SNAPSHOT_INTERVAL_MS of elapsed time closes a
     * window, whichever comes first.
     */
    private static final int SNAPSHOT_COMPLETIONS = 20;
    private static final long SNAPSHOT_INTERVAL_MS = 5000L;

    /**
     * Latency samples for successful requests in the current window, in milliseconds, kept raw so
     * percentiles can be computed when the window is logged.
     */
    private final List<Long> successQueueTimes = new ArrayList<>();
    private final List<Long> successNetworkTimes = new ArrayList<>();
    private final List<Long> successTotalTimes = new ArrayList<>();
    private final List<Long> evictedAges = new ArrayList<>();
    /**
     * Volatile so the event methods can skip the lock cheaply when metrics are off; each re-checks
     * it under the lock because setEnabled may change it in between.
     */
    private volatile boolean enabled;
    private long windowStartMs;
    private int submitted;
    private int rejected;
    private int poolRejected;
    private int completed;
    private int succeeded;
    private int failed;
    private int evicted;
    private int callbackErrors;
    private int failedReplaced;
    private int failedStopped;
    private int failedCanceled;
    private int failedNetwork;
    private int failedDestroyed;
    private int failedOther;

    /**
     * Repeating the current value returns early, so it neither resets the window nor logs the
     * configuration again.
     */
    void setEnabled(boolean enabled, kd pool, int maxRequests) {
        synchronized (this) {
            if (this.enabled == enabled) {
                return;
            }
            this.enabled = enabled;
            resetWindow();
            if (enabled) {
                PoolState state = PoolState.from(pool);
                Log.i(TAG, "MAP_NET_CONFIG enabled=1"
                        + " poolCore=" + state.core
                        + " poolMax=" + state.max
                        + " admissionMax=" + maxRequests
                        + " scheduling=lifo_replace_oldest_queued replacementTerminal=failed");
            }
        }
    }

    void onSubmitted() {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            submitted++;
        }
    }

    /**
     * The age is measured with System.currentTimeMillis, so queueStartMs has to come from the same
     * wall clock.
     */
    void onEvicted(long queueStartMs) {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            evicted++;
            evictedAges.add(nonNegative(System.currentTimeMillis() - queueStartMs));
        }
    }

    void onRejected(kd pool, int outstandingRequests) {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            rejected++;
            maybeLogLocked(pool, outstandingRequests, false);
        }
    }

    void onPoolRejected(kd pool, int outstandingRequests) {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            poolRejected++;
            maybeLogLocked(pool, outstandingRequests, false);
        }
    }

    /**
     * Example of a success with queueStartMs 1000, networkStartMs 1300 and completedAtMs 1800:
     * queue 300, network 500, total 800. If the network never started, networkStartMs is 0, queue
     * time equals the total and network time is recorded as 0.
     */
    void onTerminal(boolean success, String failureSource, boolean callbackOk,
                    long queueStartMs, long networkStartMs,
                    long completedAtMs, kd pool, int outstandingRequests) {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            completed++;
            if (!callbackOk) callbackErrors++;
            // A completedAtMs of zero or less means the caller gave no completion time, so the
            // current time is used instead.
            long end = completedAtMs > 0L ? completedAtMs : System.currentTimeMillis();
            if (success) {
                succeeded++;
                successQueueTimes.add(networkStartMs > 0L ? nonNegative(networkStartMs - queueStartMs) : nonNegative(end - queueStartMs));
                successNetworkTimes.add(networkStartMs > 0L ? nonNegative(end - networkStartMs) : 0L);
                successTotalTimes.add(nonNegative(end - queueStartMs));
            } else {
                failed++;
                recordFailureSourceLocked(failureSource);
            }
            maybeLogLocked(pool, outstandingRequests, false);
        }
    }

    void forceSnapshot(kd pool, int outstandingRequests) {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            maybeLogLocked(pool, outstandingRequests, true);
        }
    }

    /**
     * Logs when forced, when completions reach SNAPSHOT_COMPLETIONS, or when the window has been
     * open for at least SNAPSHOT_INTERVAL_MS, measured with elapsedRealtime.
     */
    private void maybeLogLocked(kd pool, int outstandingRequests, boolean forced) {
        long now = SystemClock.elapsedRealtime();
        if (!forced && completed < SNAPSHOT_COMPLETIONS && now - windowStartMs < SNAPSHOT_INTERVAL_MS) {
            return;
        }
        // A window with no submissions, completions or rejections is neither logged nor reset, so
        // it keeps accumulating, evictions included.
        if (submitted == 0 && completed == 0 && rejected == 0 && poolRejected == 0) return;
        PoolState poolState = PoolState.from(pool);
        Log.i(TAG, "MAP_NET_WINDOW"
                + " windowMs=" + Math.max(1L, now - windowStartMs)
                + " submitted=" + submitted
                + " completed=" + completed
                + " success=" + succeeded
                + " failed=" + failed
                + " evicted=" + evicted
                + " rejected=" + rejected
                + " poolRejected=" + poolRejected
                + " callbackErrors=" + callbackErrors
                + " failedReplaced=" + failedReplaced
                + " failedStopped=" + failedStopped
                + " failedCanceled=" + failedCanceled
                + " failedNetwork=" + failedNetwork
                + " failedDestroyed=" + failedDestroyed
                + " failedOther=" + failedOther
                + " evictedAgeP50Ms=" + percentile(evictedAges, 50)
                + " evictedAgeP95Ms=" + percentile(evictedAges, 95)
                + " queueP50Ms=" + percentile(successQueueTimes, 50)
                + " queueP95Ms=" + percentile(successQueueTimes, 95)
                + " networkP50Ms=" + percentile(successNetworkTimes, 50)
                + " networkP95Ms=" + percentile(successNetworkTimes, 95)
                + " totalP50Ms=" + percentile(successTotalTimes, 50)
                + " totalP95Ms=" + percentile(successTotalTimes, 95)
                + " outstanding=" + outstandingRequests
                + " poolActive=" + poolState.active
                + " poolQueue=" + poolState.queue
                + " poolLargest=" + poolState.largest
                + " poolCore=" + poolState.core
                + " poolMax=" + poolState.max);
        // Resetting only after a log means each logged line covers exactly the events since the
        // previous one.
        resetWindow();
    }

    private void resetWindow() {
        windowStartMs = SystemClock.elapsedRealtime();
        submitted = 0;
        rejected = 0;
        poolRejected = 0;
        completed = 0;
        succeeded = 0;
        failed = 0;
        evicted = 0;
        callbackErrors = 0;
        failedReplaced = 0;
        failedStopped = 0;
        failedCanceled = 0;
        failedNetwork = 0;
        failedDestroyed = 0;
        failedOther = 0;
        successQueueTimes.clear();
        successNetworkTimes.clear();
        successTotalTimes.clear();
        evictedAges.clear();
    }

    /**
     * Matches four exact messages first; any other message containing "destroyed" is counted
     * separately, and null or unrecognized messages fall into failedOther.
     */
    private void recordFailureSourceLocked(String message) {
        if ("replaced by newer queued request".equals(message)) {
            failedReplaced++;
        } else if ("network stopped".equals(message)) {
            failedStopped++;
        } else if ("network cancelled".equals(message)) {
            failedCanceled++;
        } else if ("network error".equals(message)) {
            failedNetwork++;
        } else if (message != null && message.contains("destroyed")) {
            failedDestroyed++;
        } else {
            failedOther++;
        }
    }

    private static long nonNegative(long value) {
        return Math.max(0L, value);
    }

    /**
     * Nearest-rank percentile on a sorted copy, so the live list keeps its order. With 10 samples,
     * p50 gives index ceil(5.0) - 1 = 4 (the fifth smallest) and p95 gives ceil(9.5) - 1 = 9 (the
     * largest). An empty list yields -1.
     */
    private static long percentile(List<Long> values, int percentile) {
        if (values.isEmpty()) return -1L;
        List<Long> copy = new ArrayList<>(values);
        Collections.sort(copy);
        int index = (int) Math.ceil(percentile / 100.0 * copy.size()) - 1;
        index = Math.max(0, Math.min(index, copy.size() - 1));
        return copy.get(index);
    }

    private static final class PoolState {
        final int active;
        final int queue;
        final int largest;
        final int core;
        final int max;

        PoolState(int active, int queue, int largest, int core, int max) {
            this.active = active;
            this.queue = queue;
            this.largest = largest;
            this.core = core;
            this.max = max;
        }

        /**
         * A null pool reports -1 for every field. An executor that is not a ThreadPoolExecutor
         * reports -1 for active, queue and largest, keeping only the core and max values read from
         * the pool object.
         */
        static PoolState from(kd pool) {
            if (pool == null) return new PoolState(-1, -1, -1, -1, -1);
            Executor executor = pool.c();
            if (!(executor instanceof ThreadPoolExecutor)) {
                return new PoolState(-1, -1, -1, pool.b(), pool.d());
            }
            ThreadPoolExecutor executor2 = (ThreadPoolExecutor) executor;
            return new PoolState(
                    executor2.getActiveCount(),
                    executor2.getQueue().size(),
                    executor2.getLargestPoolSize(),
                    executor2.getCorePoolSize(),
                    executor2.getMaximumPoolSize());
        }
    }
}
