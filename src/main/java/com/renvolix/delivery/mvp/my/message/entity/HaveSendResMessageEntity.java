/*
 * Wraps the message object returned after sendResMsg succeeds; getMsg returns null until msg is
 * set.
 */
package com.renvolix.delivery.mvp.my.message.entity;

import java.io.Serializable;

public class HaveSendResMessageEntity implements Serializable {
    private ResMessageEntity msg;

    public ResMessageEntity getMsg() {
        return msg;
    }

    public void setMsg(ResMessageEntity msg) {
        this.msg = msg;
    }
}
