package com.renvolix.delivery.mvp.my.entity;

/**
 * Posted on the EventBus when a restaurant was chosen (picked from a list or scanned): its id and
 * name.
 */
public class RestInfoEvent {

    /**
     * Both values are fixed at construction; restName is null if the poster passed null.
     */
    private int restId;
    private String restName;

    public RestInfoEvent(int restId, String restName) {
        this.restId = restId;
        this.restName = restName;
    }

    public int getRestId() {
        return restId;
    }

    public String getRestName() {
        return restName;
    }
}
