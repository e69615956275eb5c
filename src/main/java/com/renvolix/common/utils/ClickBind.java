package com.renvolix.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds click listeners that ignore repeated taps: after a handled click, further clicks on the
 * same views within the debounce interval are dropped.
 */
public class ClickBind {

    private final List<View> mViews = new ArrayList<>();
    /**
     * One interval serves all the views: each debounce call overwrites it, so the last interval
     * given applies.
     */
    private long mInterval;
    /**
     * Shared by all bound views, so a tap on one view blocks taps on the others within the
     * interval.
     */
    private long mLastClickTime;

    /**
     * Adds a view whose clicks are debounced by the given interval, in milliseconds.
     */
    public ClickBind debounce(View view, long interval) {
        mViews.add(view);
        mInterval = interval;
        return this;
    }

    /**
     * Sets the listener on every bound view.
     */
    public ClickBind onClick(View.OnClickListener listener) {
        // Only views added before this call get the listener.
        for (View view : mViews) {
            view.setOnClickListener(v -> {
                long now = SystemClock.elapsedRealtime();
                // 0 means no click yet, so the first tap always passes. With a 500 ms interval,
                // taps at 1000 and 1300 ms keep only the first. elapsedRealtime does not jump when
                // the wall clock is changed.
                if (mLastClickTime != 0 && now - mLastClickTime < mInterval) {
                    return;
                }
                mLastClickTime = now;
                listener.onClick(v);
            });
        }
        return this;
    }

    /**
     * Removes the listeners and forgets the views, so they hold no reference to the page.
     */
    public void onDestroy() {
        for (View view : mViews) {
            view.setOnClickListener(null);
        }
        mViews.clear();
    }
}
