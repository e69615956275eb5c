package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

/**
 * Proof images already uploaded for an order, with their remark.
 */
public class PZImagesEntity extends BaseEntity<PZImagesEntity> {

    /**
     * There are no setters; code outside this class only reads these values.
     */
    private List<String> imgUrls;//图片凭证链接列表
    private String jietuRemark;//备注

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getJietuRemark() {
        return jietuRemark;
    }
}
