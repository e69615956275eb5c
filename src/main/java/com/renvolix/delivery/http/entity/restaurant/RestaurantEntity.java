/*
 * Holds one shop, filled either by Gson from JSON or copied from a settlement record, and exposes
 * it through read-only getters; the bound flag is turned into a boolean by hasBindGzh.
 */
package com.renvolix.delivery.http.entity.restaurant;

import com.renvolix.common.http.entity.Entity;
import com.renvolix.delivery.mvp.settlement.entity.SettDskEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 店铺实体
 */

public class RestaurantEntity implements Entity {

    /**
     * Gson fills this from either the JSON key "id" or the key "resId".
     */
    @SerializedName(alternate = {"resId"},value = "id")
    private long id;
    /**
     * Read from the JSON key "simpleName", not "name".
     */
    @SerializedName(value = "simpleName")
    private String name;
    private String headImg;
    private int settType;// 店铺类型
    private int state;
    private int distance;
    private List<String> labels;
    private int bindGzh;// 是否绑定公众号
    private int wjsState;// 微街市入驻状态

    public RestaurantEntity() {
    }

    public RestaurantEntity(long id,String name, String headImg, int settType) {
        this.id = id;
        this.name = name;
        this.headImg = headImg;
        this.settType = settType;
    }

    /**
     * Copies only id, name, image, type and wjsState; state and distance stay 0 and labels stays
     * null.
     */
    public RestaurantEntity(SettDskEntity entity) {
        this.id = entity.getResId();
        this.name = entity.getResName();
        this.headImg = entity.getResHeadImg();
        this.settType = entity.getResSettType();
        this.wjsState = entity.getWjsState();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getSettType() {
        return settType;
    }

    public int getState() {
        return state;
    }

    public int getDistance() {
        return distance;
    }

    public List<String> getLabels() {
        return labels;
    }

    /**
     * Any nonzero value counts as bound, so 1 and 2 both give true.
     */
    public boolean hasBindGzh() {return bindGzh != 0;}

    public int getWjsState() {return wjsState;}
}
