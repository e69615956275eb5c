/*
 * Callback for a click on a RecyclerView item; the call passes no arguments.
 */
package com.renvolix.delivery.mvp.my.restaurant.callBack;

public interface RestItemOnClick {
    /**
     * RecyclerView ItemView 上的点击事件回调
     */
    void onItemClick();
}
