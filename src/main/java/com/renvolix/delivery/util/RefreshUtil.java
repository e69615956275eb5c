/*
 * Ends a BGARefreshLayout refresh or load-more after a 500 ms delay; a null layout is ignored.
 */
package com.renvolix.delivery.util;

import android.os.Handler;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class RefreshUtil {

    public static void stopRefreshing(BGARefreshLayout mRefreshLayout,int operate){
        if (mRefreshLayout == null)
            return;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An operate value of 0 ends the pull-down refresh; any other value ends loading
                // more.
                if (operate == 0)
                    mRefreshLayout.endRefreshing();
                else
                    mRefreshLayout.endLoadingMore();
            }
        }, 500);

    }
}
