package com.renvolix.delivery.mvp.my.restaurant.entity;

import java.io.Serializable;

/**
 * A WeChat user bound to a restaurant's helper account. state 0 or less: still following.
 */
public class RestHelpUserEntity implements Serializable {

    private int rgId;
    private String nickname;
    private String headimgurl;
    private String createTime;
    /**
     * Boxed, so it may be null when the answer leaves it out; check for null before comparing it
     * with 0.
     */
    private Integer state;

    public int getRgId() {
        return rgId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getState() {
        return state;
    }
}
