/*
 * Holds one signature record as three strings: the image reference, the sign time and the source.
 * signTime is kept exactly as the text it was given and is never parsed here.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

public class SignLogEntity extends BaseEntity<SignLogEntity> {
    private String signImg;
    private String signTime;
    private String source;

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
