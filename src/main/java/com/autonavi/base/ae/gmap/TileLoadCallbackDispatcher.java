/*
 * Forwards each tile-load result to an optional user callback and always reports the outcome to
 * the trace controller afterwards, even when the user callback throws, in which case the exception
 * still propagates. The callback field is read once, so a concurrent setUserCallback cannot split
 * one dispatch. userCallbackCompleted becomes true only when a callback existed and returned
 * normally.
 */
package com.autonavi.base.ae.gmap;

import com.amap.api.maps.ITileLoadCallback;

final class TileLoadCallbackDispatcher implements ITileLoadCallback {
    private final TileRequestTraceController traceController;
    private volatile ITileLoadCallback userCallback;

    TileLoadCallbackDispatcher(TileRequestTraceController traceController) {
        this.traceController = traceController;
    }

    void setUserCallback(ITileLoadCallback callback) {
        userCallback = callback;
    }

    @Override
    public void onTileLoad(boolean completed, long handler, String detail) {
        ITileLoadCallback callback = userCallback;
        boolean configured = callback != null;
        boolean userCallbackCompleted = false;
        try {
            if (callback != null) {
                callback.onTileLoad(completed, handler, detail);
                userCallbackCompleted = true;
            }
        } finally {
            traceController.onTileTerminal(
                    completed, handler, detail, configured, userCallbackCompleted);
        }
    }
}
