/*
 * Represents one restaurant in a list and orders restaurants alphabetically by the pinyin of
 * simpleName. The pinyin and firstLetter fields are filled lazily: the first call to getPinyin or
 * getFirstLetter while pinyin is empty converts simpleName through Cn2Spell and caches both
 * values. compareTo reads through these getters, so sorting a list triggers the conversion for
 * every element. The icon flags are ints that are read as booleans, true only for 1.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import android.text.TextUtils;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.indexlistview.Cn2Spell;

import java.io.Serializable;
import java.util.ArrayList;

public class OutRestEntity extends BaseEntity<OutRestEntity> implements Serializable, Comparable<OutRestEntity> {

    //商户id
    private Integer id;
    private Integer resId;
    //商户名
    private String simpleName;
    //头像
    private String headImg;

    public String getVideoUrl() {
        return videoUrl;
    }

    private String videoUrl;
    //结算类型
    private Integer settType;
    //距离（米）
    private Integer distance;
    //营业状态
    private Integer state;
    //标签
    private ArrayList<String> labels;
    private Integer bindGzh;
    //拼音
    private String pinyin;

    private int showTbOrderIcon;// 是否显示 餐具订单的 icon ：1：显示，0 ：不显示
    private int showNewTbOrderIcon;// 是否显示 新餐具订单的 icon ：1：显示，0 ：不显示
    private String lastPsTime; // 最近一次送层时间
    private String lat;
    private String lon;

    /**
     * This returns true only for the value 1, so an unset field, which reads 0, hides the icon.
     */
    public boolean showTbOrderIcon() {
        return showTbOrderIcon == 1;
    }
    public boolean showNewTbOrderIcon() {
        return showNewTbOrderIcon == 1;
    }

    public String getLastPsTime() {
        return lastPsTime;
    }

    public void setLastPsTime(String lastPsTime) {
        this.lastPsTime = lastPsTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    /**
     * The lazy fill works like this: if the pinyin starts with "b", upper-casing gives "B", which
     * matches [A-Z]. If it starts with a digit or any other non-letter, firstLetter becomes "#"
     * instead.
     */
    public String getPinyin() {
        if (TextUtils.isEmpty(pinyin)) {
            pinyin = Cn2Spell.getPinYin(simpleName);
            firstLetter = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (!firstLetter.matches("[A-Z]")) {
                firstLetter = "#";
            }
        }
        return pinyin;
    }

    /**
     * Storing a non-empty pinyin here skips the lazy computation, so firstLetter then keeps
     * whatever setFirstLetter last stored.
     */
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * This runs the same lazy step as getPinyin, so whichever of the two is called first fills
     * both fields. Once pinyin is non-empty, later calls return the cached firstLetter without
     * checking it again.
     */
    public String getFirstLetter() {
        if (TextUtils.isEmpty(pinyin)) {
            pinyin = Cn2Spell.getPinYin(simpleName);
            firstLetter = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (!firstLetter.matches("[A-Z]")) {
                firstLetter = "#";
            }
        }
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    private String firstLetter;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public Integer getBindGzh() {
        return bindGzh;
    }

    public void setBindGzh(Integer bindGzh) {
        this.bindGzh = bindGzh;
    }


    /**
     * If exactly one side is "#", that side sorts last: "#" against "B" returns 1. If both sides
     * are "#" or both are letters, the case-insensitive pinyin comparison decides, so "anhui"
     * comes before "Beijing". Each call may run the lazy conversion on both objects.
     */
    @Override
    public int compareTo(OutRestEntity outRestEntity) {
        // 排序逻辑：1、以"#"排序在最后  2、按照餐厅拼音字母升序排列
        if (getFirstLetter().equals("#") && !outRestEntity.getFirstLetter().equals("#")) {
            return 1;
        } else if (!getFirstLetter().equals("#") && outRestEntity.getFirstLetter().equals("#")) {
            return -1;
        } else {
            return getPinyin().compareToIgnoreCase(outRestEntity.getPinyin());
        }
    }
}
