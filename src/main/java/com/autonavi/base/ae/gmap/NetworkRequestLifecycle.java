/*
 * Tracks admitted network requests by handler under a single lock, enforcing a capacity of
 * maxRequests and moving each one through QUEUED, RUNNING, COMPLETING and COMPLETED. Whoever first
 * claims a request moves it to COMPLETING and receives its cancel action; later claims get null,
 * so exactly one party finishes each request. An entry stays in the map, and counts against
 * capacity, until complete is called with its claim. That call also wakes awaitAllTerminals.
 * startAccepting must run before any reservation succeeds, and shutdown uses
 * stopAcceptingAndClaimAll followed by awaitAllTerminals.
 */
package com.autonavi.base.ae.gmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class NetworkRequestLifecycle {
    private final Object lock = new Object();
    private final Map<Long, RequestContext> requests = new HashMap<Long, RequestContext>();
    private final int maxRequests;

    /**
     * Increases with every admission, so a lower sequence identifies an older request when
     * choosing which queued entry to replace.
     */
    private long nextAdmissionSequence;
    private boolean acceptingRequests;

    NetworkRequestLifecycle(int maxRequests) {
        this.maxRequests = maxRequests;
    }

    /**
     * Waits until the map is empty or the grace period ends, re-checking after each wakeup because
     * notifyAll fires on every completion. A negative grace becomes zero, which returns true only
     * if nothing is outstanding. On interrupt, the flag is restored and false is returned.
     */
    boolean awaitAllTerminals(long graceMs) {
        long deadlineNs = System.nanoTime() + Math.max(0L, graceMs) * 1000L * 1000L;
        synchronized (lock) {
            while (!requests.isEmpty()) {
                long remainingNs = deadlineNs - System.nanoTime();
                if (remainingNs <= 0L) return false;
                try {
                    // Splits the remaining nanoseconds into milliseconds and a sub-millisecond
                    // part below 1000000, which fits the int argument.
                    lock.wait(remainingNs / 1000000L, (int) (remainingNs % 1000000L));
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Returns null for an unknown handler or for a request that is already claimed.
     */
    CompletionClaim claim(long handler) {
        synchronized (lock) {
            return claimLocked(requests.get(handler));
        }
    }

    /**
     * Only a claim whose context is still COMPLETING has any effect, so completing the same claim
     * twice does nothing.
     */
    void complete(CompletionClaim claim) {
        if (claim == null) return;
        synchronized (lock) {
            RequestContext context = claim.context;
            if (context.state == State.COMPLETING) {
                context.state = State.COMPLETED;
                // Only remove the entry if it still belongs to this context.
                if (requests.get(context.handler) == context) {
                    requests.remove(context.handler);
                }
                lock.notifyAll();
            }
        }
    }

    /**
     * Returns comma-separated "handler:STATE" pairs in HashMap iteration order, including entries
     * still in COMPLETING, or an empty string when nothing is held.
     */
    String describeOutstanding() {
        synchronized (lock) {
            StringBuilder description = new StringBuilder();
            for (RequestContext context : requests.values()) {
                if (description.length() > 0) description.append(',');
                description.append(context.handler).append(':').append(context.state);
            }
            return description.toString();
        }
    }

    RequestContext getRunning(long handler) {
        synchronized (lock) {
            RequestContext context = requests.get(handler);
            return context != null && context.state == State.RUNNING ? context : null;
        }
    }

    boolean isOutstanding(long handler) {
        synchronized (lock) {
            RequestContext context = requests.get(handler);
            return context != null
                    && context.state != State.COMPLETING
                    && context.state != State.COMPLETED;
        }
    }

    boolean isRunning(RequestContext context) {
        synchronized (lock) {
            return context != null
                    && requests.get(context.handler) == context
                    && context.state == State.RUNNING;
        }
    }

    /**
     * Succeeds only for the context currently mapped to its handler while it is still QUEUED. A
     * request already claimed, for example by replacement or shutdown, returns false. The new
     * cancel action replaces the queued one, so a later claim cancels the running work.
     */
    boolean markRunning(
            RequestContext context,
            CancelAction cancelAction) {
        synchronized (lock) {
            RequestContext current = requests.get(context.handler);
            if (cancelAction == null || current != context || context.state != State.QUEUED) {
                return false;
            }
            context.cancelAction = cancelAction;
            context.state = State.RUNNING;
            return true;
        }
    }

    /**
     * Returns false for every failure reason without saying which. Unlike reserveLatest, it never
     * evicts when full.
     */
    boolean reserve(RequestContext context) {
        synchronized (lock) {
            if (context == null || context.handler == 0L
                    || context.cancelAction == null
                    || !acceptingRequests
                    || requests.size() >= maxRequests
                    || requests.containsKey(context.handler)) {
                return false;
            }
            context.admissionSequence = ++nextAdmissionSequence;
            requests.put(context.handler, context);
            return true;
        }
    }

    /**
     * Reserves a slot for the request; when full, the oldest queued request is
     * removed and its completion claim is returned with the result.
     */
    AdmissionResult reserveLatest(RequestContext context) {
        synchronized (lock) {
            if (context == null || context.handler == 0L || context.cancelAction == null) {
                return AdmissionResult.rejected("invalid_request");
            }
            if (!acceptingRequests) {
                return AdmissionResult.rejected("not_accepting");
            }
            if (requests.containsKey(context.handler)) {
                return AdmissionResult.rejected("duplicate_handler");
            }
            // While below capacity the request is simply added. Example with maxRequests 2,
            // holding A (sequence 1, QUEUED) and B (sequence 2, RUNNING): a new C replaces A, gets
            // sequence 3, and A's claim is returned. If both were RUNNING, C would be rejected.
            if (requests.size() < maxRequests) {
                context.admissionSequence = ++nextAdmissionSequence;
                requests.put(context.handler, context);
                return AdmissionResult.accepted(null);
            }

            RequestContext replaced = null;
            for (RequestContext candidate : requests.values()) {
                if (candidate.state == State.QUEUED
                        && (replaced == null
                        || candidate.admissionSequence < replaced.admissionSequence)) {
                    replaced = candidate;
                }
            }
            if (replaced == null) {
                return AdmissionResult.rejected("all_capacity_running");
            }
            // The replaced entry is claimed before removal, so its cancel action travels to the
            // caller. Completing that claim later only marks it COMPLETED and notifies waiters.
            CompletionClaim replacedClaim = claimLocked(replaced);
            requests.remove(replaced.handler);
            context.admissionSequence = ++nextAdmissionSequence;
            requests.put(context.handler, context);
            return AdmissionResult.accepted(replacedClaim);
        }
    }

    int size() {
        synchronized (lock) { return requests.size(); }
    }

    void startAccepting() {
        synchronized (lock) { acceptingRequests = true; }
    }

    java.util.List<CompletionClaim> stopAcceptingAndClaimAll() {
        synchronized (lock) {
            acceptingRequests = false;
            return claimAllLocked();
        }
    }

    /**
     * Entries that are already COMPLETING are skipped, so no request is handed out twice.
     */
    private java.util.List<CompletionClaim> claimAllLocked() {
        java.util.List<CompletionClaim> claims = new java.util.ArrayList<CompletionClaim>();
        for (RequestContext context : requests.values()) {
            CompletionClaim claim = claimLocked(context);
            if (claim != null) claims.add(claim);
        }
        return claims;
    }

    /**
     * The cancel action is captured at claim time: the queued action before markRunning, the
     * running one after.
     */
    private CompletionClaim claimLocked(RequestContext context) {
        if (context == null || context.state == State.COMPLETING
                || context.state == State.COMPLETED) {
            return null;
        }
        context.state = State.COMPLETING;
        return new CompletionClaim(context, context.cancelAction);
    }

    interface CancelAction { void cancel(); }

    static final class CompletionClaim {
        final RequestContext context;
        final CancelAction cancelAction;

        CompletionClaim(RequestContext context, CancelAction cancelAction) {
            this.context = context;
            this.cancelAction = cancelAction;
        }
    }

    /**
     * state and admissionSequence are read and written only under the lifecycle lock. The trace
     * fields are volatile because they are set outside it, and they read "unparsed" until
     * setTraceInfo runs.
     */
    static final class RequestContext {
        final long handler;
        final long queueStartTime;
        private long admissionSequence;
        private CancelAction cancelAction;
        private volatile String traceEndpoint = "unparsed";
        private volatile String traceTileIdentifier = "unparsed";

        private State state = State.QUEUED;

        RequestContext(long handler, long queueStartTime) {
            this.handler = handler;
            this.queueStartTime = queueStartTime;
        }

        String getTraceEndpoint() { return traceEndpoint; }
        String getTraceTileIdentifier() { return traceTileIdentifier; }

        /**
         * Needs to be called before reserve or reserveLatest, which reject a context without a
         * cancel action.
         */
        void setQueuedCancelAction(CancelAction cancelAction) {
            this.cancelAction = cancelAction;
        }

        void setTraceInfo(String endpoint, String tileIdentifier) {
            traceEndpoint = endpoint;
            traceTileIdentifier = tileIdentifier;
        }
    }

    enum State { QUEUED, RUNNING, COMPLETING, COMPLETED }

    static final class AdmissionResult {
        final boolean accepted;
        final CompletionClaim replaced;
        final String rejectionReason;

        private AdmissionResult(
                boolean accepted,
                CompletionClaim replaced,
                String rejectionReason) {
            this.accepted = accepted;
            this.replaced = replaced;
            this.rejectionReason = rejectionReason;
        }

        /**
         * An accepted result reports "none" as its reason, and replaced is null when nothing was
         * evicted.
         */
        static AdmissionResult accepted(CompletionClaim replaced) {
            return new AdmissionResult(true, replaced, "none");
        }

        static AdmissionResult rejected(String rejectionReason) {
            return new AdmissionResult(false, null, rejectionReason);
        }
    }
}
