package com.renvolix.delivery.base;

import java.io.Serializable;

/**
 * The backend's answer: {"code": 200, "msg": "...", "data": ...}. Code 200 is success, 401 a
 * missing or expired token; any other code is a failure whose msg is shown.
 */
public class BaseEntity<T> implements Serializable {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_INVALID = 401;

    /**
     * An int defaults to 0 when no code is set, and isSuccess treats 0 as a failure.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // Only 200 counts as success. A 401 also returns false, so a token failure must be told
        // apart with getCode.
        return code == CODE_SUCCESS;
    }
}
