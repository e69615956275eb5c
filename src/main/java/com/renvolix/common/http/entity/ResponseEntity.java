package com.renvolix.common.http.entity;

/**
 * Envelope of a server reply: {"code": int, "msg": String, "data": T}. Code 200 means success,
 * anything else a failure described by msg.
 */
public class ResponseEntity<T> implements Entity {

    /**
     * There are no setters; these fields are only filled from the reply.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
