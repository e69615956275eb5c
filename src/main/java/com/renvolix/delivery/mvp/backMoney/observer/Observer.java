/*
 * Callback contract an observer implements to be told that a fragment has become visible.
 */
package com.renvolix.delivery.mvp.backMoney.observer;

/**
 * 观察者模式
 */
public interface Observer {

    void onFragmentVisible();
}
