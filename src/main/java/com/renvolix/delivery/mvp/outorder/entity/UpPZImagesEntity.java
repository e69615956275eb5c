/*
 * Collects an order id, a list of image URLs and a remark through setters only. With no getters,
 * Java code cannot read the values back through this class, and id stays 0 if never set.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 上传的参数
 */

public class UpPZImagesEntity implements Serializable {
    private int id;//	订单ID	是
    private ArrayList<String> imgUrls;//	图片凭证链接列表	是
    private String jietuRemark;//	备注

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrls(ArrayList<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setJietuRemark(String jietuRemark) {
        this.jietuRemark = jietuRemark;
    }
}
