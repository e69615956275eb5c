package com.renvolix.delivery.mvp.my.entity;

/**
 * Posted on the EventBus when restaurant messages change: a push of a new message (refresh true)
 * or a message this device sent (refresh false, so the chat that sent it does not reload).
 */
public class MsgRefreshEvent {

    /**
     * Fixed at construction; subscribers can read it through isRefresh but cannot change it.
     */
    private boolean refresh;

    public MsgRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
