/*
 * Single-method callback, onFragmentVisible, with no arguments or return value.
 */
package com.renvolix.delivery.mvp.recovery.observer;

public interface Observer {
    void onFragmentVisible();
}
