/*
 * Subject contract: add or remove Observer instances and call notifyObserver without a payload.
 */
package com.renvolix.delivery.mvp.recovery.observer;

public interface Observerable {
    void registerObserver(Observer mObserver);
    void removeObserver(Observer mObserver);
    void notifyObserver();
}
