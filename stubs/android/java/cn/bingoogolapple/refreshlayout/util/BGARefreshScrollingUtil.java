// Stand-in for the cn.bingoogolapple:bga-refreshlayout library (not served here): scroll checks
// that tell whether a list shows its first row at the top.
package cn.bingoogolapple.refreshlayout.util;

import androidx.recyclerview.widget.RecyclerView;

public class BGARefreshScrollingUtil {

    private BGARefreshScrollingUtil() {
    }

    /** True when the list is missing, empty or cannot scroll further up. */
    public static boolean isRecyclerViewToTop(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return true;
        }
        return !recyclerView.canScrollVertically(-1);
    }
}
