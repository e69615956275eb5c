/*
 * Holds four integer print and signature settings with plain accessors. All of them are primitive
 * ints, so any setting that is never set reads as 0, which callers cannot tell apart from an
 * explicit 0.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * 签名设置
 */
public class SignSettingEntity extends BaseEntity<SignSettingEntity> implements Serializable {
    private int encodeType;//编码字符集
    private int xiaopiaoShowByss;//业务员
    private int signPixel; //签名像素
    /**
     * Only the value 1 is documented; this class gives no meaning to any other value.
     */
    private int signType;// 1 签名


    public int getEncodeType() {
        return encodeType;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public int getXiaopiaoShowByss() {
        return xiaopiaoShowByss;
    }

    public void setXiaopiaoShowByss(int xiaopiaoShowByss) {
        this.xiaopiaoShowByss = xiaopiaoShowByss;
    }

    public int getSignPixel() {
        return signPixel;
    }

    public void setSignPixel(int signPixel) {
        this.signPixel = signPixel;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }
}
