package com.renvolix.delivery.mvp.my.entity;

/**
 * Posted on the EventBus when advance payments were marked, so the lists reload (refresh true).
 */
public class AdvanceListRefreshEvent {

    /**
     * Set only by the constructor and no setter exists, so a posted event never changes.
     */
    private boolean refresh;

    public AdvanceListRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
