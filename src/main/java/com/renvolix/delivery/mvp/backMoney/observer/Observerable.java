/*
 * Subject side of that pair: keeps Observer instances through register and remove, and notifies
 * them.
 */
package com.renvolix.delivery.mvp.backMoney.observer;

/**
 * 观察者模式
 */
public interface Observerable {
    void registerObserver(Observer observer);
    void removeObserver(Observer observer);
    void notifyObserver();
}
