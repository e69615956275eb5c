package com.renvolix.delivery.receiver;

/**
 * The extras of a push notification, read from its JSON: the kind of message and the text to
 * speak for it.
 */
public class JpushReceiverBean {

    /**
     * There are no setters, so both fields are null until filled from the JSON.
     */
    private String dataType;
    private String content;

    public String getDataType() {
        return dataType;
    }

    public String getContent() {
        return content;
    }
}
