package com.renvolix.common.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll position checks and moves for a vertical RecyclerView.
 */
public class ScrollUtil {

    /**
     * Scrolls to the last item; does nothing without a list, an adapter or items.
     */
    public static void scrollToBottom(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int count = recyclerView.getAdapter().getItemCount();
        if (count > 0) {
            // Jumps without animation; with 10 items it goes to position 9.
            recyclerView.scrollToPosition(count - 1);
        }
    }

    /**
     * True when the list cannot scroll further up.
     */
    public static boolean isRecyclerViewToTop(RecyclerView recyclerView) {
        // -1 checks upward. A null list throws NullPointerException here, unlike in
        // scrollToBottom.
        return !recyclerView.canScrollVertically(-1);
    }

    /**
     * True when the list cannot scroll further down.
     */
    public static boolean isRecyclerViewToBottom(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }
}
