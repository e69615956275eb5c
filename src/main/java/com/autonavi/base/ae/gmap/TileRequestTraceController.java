/*
 * Gates tile and network-request trace logging behind a level of off, summary or detail, and
 * groups the logged events into sessions that follow engine creation and destruction. Engine
 * lifecycle hooks, request lifecycle hooks and tile callbacks each report into their own method.
 * At summary level, request events only feed the metrics object and session counters, plus a few
 * warnings and session start and end lines; detail level adds a log line per event, tagged with
 * the current session id. The level and session reference are volatile and read without a lock on
 * hot paths, while configure and ensureSession create or clear the session under the instance
 * lock. A native terminal dispatch is bracketed by beginNativeTerminal and endNativeTerminal on
 * one thread, so that a tile callback inside it can record its outcome on the thread-local trace
 * for onTerminal to report.
 */
package com.autonavi.base.ae.gmap;

import android.util.Log;

import com.amap.api.col._3sl.kd;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class TileRequestTraceController {
    static final String TILE_TAG = "MapTileTrace";
    static final String REQUEST_TAG = "MapNetworkRequestTrace";

    private static final String PHASE_ACTIVE = "active";
    private static final String PHASE_DESTROYING = "destroying";
    private static final String PHASE_DESTROYED = "destroyed";

    private final MapNetworkMetrics metrics = new MapNetworkMetrics();
    /**
     * Per-thread slot for the native terminal dispatch running on this thread; onTileTerminal
     * reads it to find the handler and store the tile outcome without being passed the trace.
     */
    private final ThreadLocal<TerminalDispatchTrace> terminalDispatchTrace = new ThreadLocal<>();
    // 0 = off, 1 = summary, 2 = detail
    private volatile int level = 0;
    /**
     * Null when tracing is off or nothing has needed a session yet; each caller copies it into a
     * local once, so a concurrent replacement can't split one event across two sessions.
     */
    private volatile TraceSession session;

    /**
     * Returns early when the normalized level is unchanged, so repeated calls neither reset
     * metrics nor restart the session. Going from summary to detail keeps the current session;
     * only going from off with live engines starts one, with engine id 0 because no single engine
     * caused it.
     */
    void configure(int requestedLevel, kd networkSnapshot, int networkPoolSize, int engineCount, int networkOutstandingCount) {
        int nextLevel = normalizeLevel(requestedLevel);
        int previous;
        synchronized (this) {
            previous = level;
            if (previous == nextLevel) {
                return;
            }
            if (nextLevel == 0) {
                // Taken before metrics are disabled further down, while they are still enabled.
                metrics.forceSnapshot(networkSnapshot, networkOutstandingCount);
                TraceSession ended = session;
                if (ended != null) {
                    ended.phase = PHASE_DESTROYED;
                    // The ended session gets its totals logged here; logSessionDestroyed skips it
                    // if an engine or manager hook already logged it.
                    logSessionDestroyed(ended, "log_disabled", networkOutstandingCount);
                }
                Log.i(REQUEST_TAG, "TILE_TRACE_CONFIG level=off source=api");
                level = nextLevel;
                metrics.setEnabled(false, networkSnapshot, networkPoolSize);
                session = null;
                return;
            }
            level = nextLevel;
            metrics.setEnabled(true, networkSnapshot, networkPoolSize);
            Log.i(REQUEST_TAG, "TILE_TRACE_CONFIG level="
                    + levelName(nextLevel) + " source=api");
            if (previous == 0 && engineCount > 0) {
                startSession(0L, "log_enabled");
            }
        }
    }

    boolean isEnabled() {
        return level >= 1;
    }

    boolean isDetailEnabled() {
        return level >= 2;
    }

    /**
     * A new session starts when none exists or the last one reached destroyed; otherwise an engine
     * created during a destroying phase moves the existing session back to active, so a re-created
     * engine continues the same session.
     */
    void onEngineCreated(long engineId, int engineCount, int networkOutstandingCount) {
        if (!isEnabled()) {
            return;
        }
        TraceSession activeSession = session;
        if (activeSession == null || PHASE_DESTROYED.equals(activeSession.phase)) {
            activeSession = startSession(engineId, "engine_created");
        } else {
            activeSession.phase = PHASE_ACTIVE;
        }
        if (isDetailEnabled()) {
            Log.i(REQUEST_TAG, "TILE_ENGINE_CREATED"
                    + " session=" + activeSession.id
                    + " engineId=" + engineId
                    + " engineCount=" + engineCount
                    + " outstanding=" + networkOutstandingCount);
        }
    }

    /**
     * ensureSession supplies a session when none exists, for example when tracing was turned on
     * while no engines were counted.
     */
    void onEngineDestroying(long engineId, int engineCount, int networkOutstandingCount) {
        if (!isEnabled()) {
            return;
        }
        TraceSession activeSession = ensureSession();
        activeSession.phase = PHASE_DESTROYING;
        Log.i(REQUEST_TAG, "TILE_ENGINE_DESTROY_BEGIN"
                + " session=" + activeSession.id
                + " engineId=" + engineId
                + " engineCount=" + engineCount
                + " outstanding=" + networkOutstandingCount);
    }

    /**
     * When engineCount reaches 0 the session is marked destroyed but stays referenced, so the next
     * onEngineCreated replaces it. Otherwise the phase follows the other engines: engineCount=1
     * with destroyingCount=1 stays destroying, while destroyingCount=0 returns to active.
     */
    void onEngineDestroyed(long engineId, int engineCount, int destroyingCount, int networkOutstandingCount) {
        if (!isEnabled()) {
            return;
        }
        TraceSession activeSession = ensureSession();
        if (engineCount == 0) {
            activeSession.phase = PHASE_DESTROYED;
            logSessionDestroyed(activeSession, "last_engine_destroyed", networkOutstandingCount);
            return;
        }
        activeSession.phase = destroyingCount > 0 ? PHASE_DESTROYING : PHASE_ACTIVE;
        if (isDetailEnabled()) {
            Log.i(REQUEST_TAG, "TILE_ENGINE_DESTROY_END"
                    + " session=" + activeSession.id
                    + " engineId=" + engineId
                    + " engineCount=" + engineCount
                    + " destroyingCount=" + destroyingCount
                    + " outstanding=" + networkOutstandingCount);
        }
    }

    void forceMetricsSnapshot(kd networkSnapshot, int networkOutstandingCount) {
        if (isEnabled()) {
            metrics.forceSnapshot(networkSnapshot, networkOutstandingCount);
        }
    }

    boolean requiresInternalTileCallback() {
        return isEnabled();
    }

    /**
     * Returns null below detail level, so no per-thread state is kept; endNativeTerminal treats
     * null as nothing to clear. It must be ended on the same thread, because remove only clears
     * the calling thread's slot.
     */
    TerminalDispatchTrace beginNativeTerminal(long handler) {
        if (!isDetailEnabled()) {
            return null;
        }
        TerminalDispatchTrace trace = new TerminalDispatchTrace(handler);
        terminalDispatchTrace.set(trace);
        return trace;
    }

    void endNativeTerminal(TerminalDispatchTrace trace) {
        if (trace != null) {
            terminalDispatchTrace.remove();
        }
    }

    void onManagerDestroyed(int networkOutstandingCount) {
        if (!isEnabled()) {
            return;
        }
        TraceSession activeSession = ensureSession();
        activeSession.phase = PHASE_DESTROYED;
        logSessionDestroyed(activeSession, "manager_destroyed", networkOutstandingCount);
    }

    /**
     * Logged only at detail level; sessionId gives 0 when no session exists.
     */
    void onAccepted(NetworkRequestLifecycle.RequestContext context, int networkOutstandingCount) {
        if (!isDetailEnabled()) {
            return;
        }
        Log.i(REQUEST_TAG, "REQUEST_ACCEPTED"
                + " session=" + sessionId()
                + " handler=" + context.handler
                + " queueStartTime=" + context.queueStartTime
                + " outstanding=" + networkOutstandingCount);
    }

    /**
     * The sanitized endpoint and tile id are stored on the context so onTerminal can log them
     * later; only the query key names are logged, never their values.
     */
    void onParsed(NetworkRequestLifecycle.RequestContext context, String url, Map<String, String> queryParams, int type) {
        if (!isDetailEnabled()) {
            return;
        }
        String endpoint = sanitizeEndpoint(url);
        String tileIdentifier = TileRequestIdentifier.create(url, queryParams);
        context.setTraceInfo(endpoint, tileIdentifier);
        Log.i(REQUEST_TAG, "REQUEST_PARSED"
                + " session=" + sessionId()
                + " handler=" + context.handler
                + " endpoint=" + endpoint
                + " tile=" + tileIdentifier
                + " queryKeys=" + (queryParams == null ? "[]" : queryParams.keySet())
                + " requestType=" + type);
    }

    /**
     * Metrics are counted at both summary and detail level, but the log line is written only at
     * detail; onPoolRejected and onEvicted follow the same split.
     */
    void onRejected(long handler, String reason, boolean nativeOwnsHandler, kd networkSnapshot, int networkOutstandingCount) {
        if (!isEnabled()) {
            return;
        }
        metrics.onRejected(networkSnapshot, networkOutstandingCount);
        if (isDetailEnabled()) {
            Log.i(REQUEST_TAG, "REQUEST_REJECTED"
                    + " session=" + sessionId()
                    + " handler=" + handler
                    + " reason=" + reason
                    + " nativeOwnsHandler=" + nativeOwnsHandler
                    + " outstanding=" + networkOutstandingCount);
        }
    }

    void onPoolRejected(long handler, kd networkSnapshot, int networkOutstandingCount) {
        if (!isEnabled()) {
            return;
        }
        metrics.onPoolRejected(networkSnapshot, networkOutstandingCount);
        if (isDetailEnabled()) {
            Log.i(REQUEST_TAG, "REQUEST_POOL_REJECTED"
                    + " session=" + sessionId()
                    + " handler=" + handler
                    + " outstanding=" + networkOutstandingCount);
        }
    }

    void onSubmitted() {
        if (isEnabled()) {
            metrics.onSubmitted();
        }
    }

    /**
     * Metrics are updated at summary level; the per-request line that follows is detail only and
     * merges the timing with whatever the tile callback stored on the trace.
     */
    void onTerminal(NetworkRequestLifecycle.RequestContext context,
                    boolean networkSuccess,
                    String callbackResponseMessage,
                    int errorCode,
                    String terminalSource,
                    boolean nativeTerminalDispatched,
                    long queueStartTime,
                    long networkStartTime,
                    long endTime,
                    kd networkSnapshot,
                    int networkOutstandingCount,
                    TerminalDispatchTrace trace) {
        if (!isEnabled()) {
            return;
        }
        metrics.onTerminal(networkSuccess, terminalSource, nativeTerminalDispatched, queueStartTime, networkStartTime,
                endTime, networkSnapshot, networkOutstandingCount);
        if (!isDetailEnabled()) {
            return;
        }
        // An endTime of 0 or less means none was recorded, so the current time stands in as the
        // end.
        long terminalTime = endTime > 0L ? endTime : System.currentTimeMillis();
        // A networkStartTime of 0 means the request never reached the network, so queueMs and
        // networkMs are reported as -1. Example: queue 1000, network 1300, end 1800 gives
        // queueMs=300, networkMs=500, totalMs=800; negative gaps are clamped to 0.
        long queueDuration = networkStartTime > 0L ? nonNegative(networkStartTime - queueStartTime) : -1L;
        long networkDuration = networkStartTime > 0L ? nonNegative(terminalTime - networkStartTime) : -1L;
        long totalDuration = nonNegative(terminalTime - queueStartTime);
        // tileSuccess prints not_observed instead of false when no tile callback ran, so a missing
        // callback is not read as a failed tile.
        boolean tileCallbackObserved = trace != null && trace.tileCallbackObserved;
        Log.i(REQUEST_TAG, "REQUEST_TERMINAL"
                + " session=" + sessionId()
                + " handler=" + context.handler
                + " endpoint=" + context.getTraceEndpoint()
                + " tile=" + context.getTraceTileIdentifier()
                + " networkSuccess=" + networkSuccess
                + " dispatch=" + callbackResponseMessage
                + " source=" + terminalSource
                + " errorCode=" + errorCode
                + " queueMs=" + queueDuration
                + " networkMs=" + networkDuration
                + " totalMs=" + totalDuration
                + " nativeTerminalDispatched=" + nativeTerminalDispatched
                + " tileCallbackObserved=" + tileCallbackObserved
                + " tileSuccess=" + (tileCallbackObserved ? Boolean.toString(trace.tileSuccess) : "not_observed")
                + " userCallbackSet=" + (trace != null && trace.userCallbackSet)
                + " userCallbackDispatched=" + (trace != null && trace.userCallbackDispatched)
                + " outstanding=" + networkOutstandingCount);
    }

    /**
     * Warnings such as this one and the receive and drain warnings below are written at summary
     * level too, not just at detail.
     */
    void onTerminalIgnored(long handler, String hook, int networkOutstandingCount) {
        if (!isEnabled()) {
            return;
        }
        Log.w(REQUEST_TAG, "TERMINAL_IGNORED"
                + " session=" + sessionId()
                + " handler=" + handler
                + " source=" + hook
                + " outstanding=" + networkOutstandingCount);
    }

    /**
     * Only the exception's class simple name is logged, and error must be non-null since getClass
     * is called on it.
     */
    void onTerminalException(long handler, String hook, Throwable error) {
        if (!isEnabled()) {
            return;
        }
        Log.e(REQUEST_TAG, "TERMINAL_EXCEPTION"
                + " session=" + sessionId()
                + " handler=" + handler
                + " source=" + hook
                + " exception=" + error.getClass().getSimpleName());
    }

    void onEvicted(long handler, long queueStartTime) {
        if (!isEnabled()) {
            return;
        }
        metrics.onEvicted(queueStartTime);
        if (isDetailEnabled()) {
            Log.i(REQUEST_TAG, "REQUEST_EVICTED"
                    + " session=" + sessionId()
                    + " handler=" + handler
                    + " queueAgeMs=" + nonNegative(System.currentTimeMillis() - queueStartTime));
        }
    }

    void onReceiveIgnored(long handler, int networkOutstandingCount) {
        if (!isEnabled()) {
            return;
        }
        Log.w(REQUEST_TAG, "RECEIVE_IGNORED"
                + " session=" + sessionId()
                + " handler=" + handler
                + " reason=no_running_request"
                + " outstanding=" + networkOutstandingCount);
    }

    /**
     * traceCallbackSet reports whether this controller needs the internal tile callback, which is
     * true whenever tracing is on.
     */
    void onCallbackRegistration(boolean userCallbackRegistered, boolean deferred) {
        if (!isEnabled()) {
            return;
        }
        Log.i(REQUEST_TAG, "TILE_CALLBACK_REGISTERED"
                + " session=" + sessionId()
                + " userCallbackSet=" + userCallbackRegistered
                + " traceCallbackSet=" + requiresInternalTileCallback()
                + " deferred=" + deferred);
    }

    void onDrainIncomplete(String drainSource, String reason, long timeoutMs, int networkOutstandingCount,
                           String outstandingRequests) {
        if (!isEnabled()) {
            return;
        }
        Log.w(REQUEST_TAG, "TERMINAL_DRAIN_INCOMPLETE"
                + " session=" + sessionId()
                + " source=" + drainSource
                + " reason=" + reason
                + " timeoutMs=" + timeoutMs
                + " outstanding=" + networkOutstandingCount
                + " requests=" + outstandingRequests);
    }

    /**
     * Each call increments either the success or the failure counter and only reads the other.
     * Example: after three successes and one failure, a success gives sequence=5,
     * tileSuccessCount=4, tileFailureCount=1.
     */
    void onTileTerminal(boolean success, long totalDuration, String tileIdentifier, boolean userCallbackSet,
                        boolean userCallbackDispatched) {
        if (!isEnabled()) {
            return;
        }
        TraceSession activeSession = ensureSession();
        long terminalSequence = activeSession.terminalCount.incrementAndGet();
        long successCount = success
                ? activeSession.successCount.incrementAndGet()
                : activeSession.successCount.get();
        long failureCount = success
                ? activeSession.failureCount.get()
                : activeSession.failureCount.incrementAndGet();
        updateMax(activeSession.maxDurationMs, totalDuration);
        // Handler stays 0 when this tile callback is not running inside a begun native terminal on
        // this thread, which includes every call at summary level.
        TerminalDispatchTrace trace = terminalDispatchTrace.get();
        long handler = 0L;
        if (trace != null) {
            handler = trace.handler;
            trace.tileCallbackObserved = true;
            trace.tileSuccess = success;
            trace.userCallbackSet = userCallbackSet;
            trace.userCallbackDispatched = userCallbackDispatched;
        }
        if (isDetailEnabled()) {
            Log.i(TILE_TAG, "TILE_TERMINAL"
                    + " session=" + activeSession.id
                    + " sequence=" + terminalSequence
                    + " handler=" + handler
                    + " phase=" + activeSession.phase
                    + " tileSuccess=" + success
                    + " durationMs=" + totalDuration
                    + " tile=" + tileIdentifier
                    + " userCallbackSet=" + userCallbackSet
                    + " userCallbackDispatched=" + userCallbackDispatched
                    + " tileSuccessCount=" + successCount
                    + " tileFailureCount=" + failureCount);
        }
    }

    /**
     * The fast path reads the volatile field without locking; the recheck under the lock keeps two
     * racing threads from each creating a session.
     */
    private TraceSession ensureSession() {
        TraceSession activeSession = session;
        if (activeSession != null) {
            return activeSession;
        }
        synchronized (this) {
            activeSession = session;
            if (activeSession == null) {
                // The session id is the wall-clock creation time in milliseconds.
                activeSession = new TraceSession(System.currentTimeMillis());
                session = activeSession;
            }
            return activeSession;
        }
    }

    /**
     * Replaces the session without taking a lock itself; configure calls it while holding the
     * instance lock, and onEngineCreated calls it without one.
     */
    private TraceSession startSession(long engineId, String reason) {
        TraceSession newSession = new TraceSession(System.currentTimeMillis());
        session = newSession;
        Log.i(TILE_TAG, "TILE_SESSION_START"
                + " session=" + newSession.id
                + " level=" + levelName(level)
                + " source=" + reason
                + " engineId=" + engineId);
        return newSession;
    }

    /**
     * The destroyedLogged flag is tested and set under the session's own monitor, so a session
     * logs its summary once even if configure, onEngineDestroyed and onManagerDestroyed all end
     * it. The log call runs after the monitor is released.
     */
    private void logSessionDestroyed(TraceSession activeSession, String reason, int networkOutstandingCount) {
        synchronized (activeSession) {
            if (activeSession.destroyedLogged) {
                return;
            }
            activeSession.destroyedLogged = true;
        }
        Log.i(TILE_TAG, "TILE_SESSION_DESTROYED"
                + " session=" + activeSession.id
                + " source=" + reason
                + " terminalCount=" + activeSession.terminalCount.get()
                + " tileSuccessCount=" + activeSession.successCount.get()
                + " tileFailureCount=" + activeSession.failureCount.get()
                + " maxDurationMs=" + activeSession.maxDurationMs.get()
                + " outstanding=" + networkOutstandingCount);
    }

    private long sessionId() {
        TraceSession activeSession = session;
        return activeSession == null ? 0L : activeSession.id;
    }

    private static String sanitizeEndpoint(String url) {
        if (url == null || url.length() == 0) {
            return "empty";
        }
        String endpoint = url;
        int queryIndex = endpoint.indexOf('?');
        if (queryIndex >= 0) {
            endpoint = endpoint.substring(0, queryIndex);
        }
        int schemeIndex = endpoint.indexOf("://");
        if (schemeIndex >= 0) {
            int hostStart = schemeIndex + 3;
            int pathStart = endpoint.indexOf('/', hostStart);
            if (pathStart >= 0) {
                endpoint = endpoint.substring(pathStart);
            } else {
                endpoint = "/";
            }
        }
        return endpoint;
    }

    private static long nonNegative(long value) {
        return Math.max(0L, value);
    }

    /**
     * Retries only when another thread changed the value between get and compareAndSet, and stops
     * as soon as the candidate is not larger. Because the counter starts at 0, negative durations
     * never become the maximum.
     */
    private static void updateMax(AtomicLong target, long candidate) {
        while (true) {
            long current = target.get();
            if (candidate <= current || target.compareAndSet(current, candidate)) {
                return;
            }
        }
    }

    private static String levelName(int level) {
        if (level >= 2) {
            return "detail";
        }
        if (level >= 1) {
            return "summary";
        }
        return "off";
    }

    /**
     * Values outside 0 to 2 map to 0, so passing 3 or -1 turns tracing off.
     */
    private static int normalizeLevel(int level) {
        return level < 0 || level > 2 ? 0 : level;
    }

    /**
     * Holds the tile outcome for one native terminal dispatch; the boolean fields are not volatile
     * and are filled in through the thread-local by onTileTerminal.
     */
    static final class TerminalDispatchTrace {
        final long handler;
        boolean tileCallbackObserved;
        boolean tileSuccess;
        boolean userCallbackSet;
        boolean userCallbackDispatched;

        TerminalDispatchTrace(long handler) {
            this.handler = handler;
        }
    }

    /**
     * The counters are atomic so concurrent onTileTerminal calls don't lose increments; phase is
     * volatile for unlocked readers, and destroyedLogged is only touched under this object's
     * monitor.
     */
    private static final class TraceSession {
        final long id;
        final AtomicLong terminalCount = new AtomicLong();
        final AtomicLong successCount = new AtomicLong();
        final AtomicLong failureCount = new AtomicLong();
        final AtomicLong maxDurationMs = new AtomicLong();
        volatile String phase = PHASE_ACTIVE;
        boolean destroyedLogged;

        TraceSession(long id) {
            this.id = id;
        }
    }
}
