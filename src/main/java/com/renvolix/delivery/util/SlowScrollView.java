/*
 * The slow scroll runs as a frame loop: smoothScrollBySlow starts the Scroller and requests a
 * redraw, each draw calls computeScroll to move one step and request the next, and every resulting
 * position change reaches the listener through onScrollChanged.
 */
package com.renvolix.delivery.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * A ScrollView that can scroll smoothly over a chosen duration, and reports its scroll changes.
 */
public class SlowScrollView extends ScrollView {

    /**
     * Every constructor creates the Scroller, so it is never null.
     */
    private Scroller mScroller;
    private ScrollViewListener scrollViewListener;

    public SlowScrollView(Context context) {
        super(context);
        mScroller = new Scroller(context);
    }

    public SlowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    public SlowScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Scrolls to (x, y) in duration milliseconds.
     */
    public void smoothScrollToSlow(int x, int y, int duration) {
        // The target becomes a delta from the current position; for example, y 1000 from scrollY
        // 300 gives dy 700.
        int dx = x - getScrollX();
        int dy = y - getScrollY();
        smoothScrollBySlow(dx, dy, duration);
    }

    /**
     * Scrolls by (dx, dy) in duration milliseconds.
     */
    public void smoothScrollBySlow(int dx, int dy, int duration) {
        // startScroll only records the start, delta and duration; invalidate causes the draw that
        // begins the computeScroll loop.
        mScroller.startScroll(getScrollX(), getScrollY(), dx, dy, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the animation runs, this returns true and updates the current position; when it
        // ends, no new frame is posted and the loop stops.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The listener is optional.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(SlowScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
