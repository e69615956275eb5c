package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

/**
 * Holds phone, id, headImg and userName together with a set of abbreviated counters and amounts,
 * all as plain get/set properties. Counters are boxed Integers that read as null when unset, while
 * amounts are primitive doubles that read as 0.0. The two kinds therefore behave differently when
 * the server leaves a value out.
 */
public class MyDataEntity extends BaseEntity<MyDataEntity> {
    private String phone;
    /**
     * id is an Integer too, so a missing id reads as null rather than 0.
     */
    private Integer id;
    private String headImg;
    private String userName;
    /**
     * The Integer fields from here through jwps, and jyhs, jtts and jtxs below, need a null check
     * before unboxing. For example, int n = getJrck(); throws NullPointerException when jrck was
     * never set.
     */
    private Integer jrysd;
    private Integer jrdtx;
    private Integer jrdhs;
    private Integer jryrk;
    private Integer jrck;
    private Integer jysct;
    private Integer waitSettNum;
    private Integer waitPsRes;
    private Integer jwps;
    /**
     * The double fields jdjxj, jsxwb, jytkje, jtkxj and jjsyck default to 0.0, so an absent amount
     * cannot be told apart from a real zero.
     */
    private double jdjxj;
    private double jsxwb;
    private double jytkje;
    private double jtkxj;
    private double jjsyck;
    /**
     * These three are declared after the doubles but follow the same Integer rules: null when
     * absent, and unboxing null throws.
     */
    private Integer jyhs;
    private Integer jtts;
    private Integer jtxs;

    public double getJytkje() {
        return jytkje;
    }

    public void setJytkje(double jytkje) {
        this.jytkje = jytkje;
    }

    public double getJtkxj() {
        return jtkxj;
    }

    public void setJtkxj(double jtkxj) {
        this.jtkxj = jtkxj;
    }

    public Integer getJyhs() {
        return jyhs;
    }

    public void setJyhs(Integer jyhs) {
        this.jyhs = jyhs;
    }

    public Integer getJtts() {
        return jtts;
    }

    public void setJtts(Integer jtts) {
        this.jtts = jtts;
    }

    public Integer getJtxs() {
        return jtxs;
    }

    public void setJtxs(Integer jtxs) {
        this.jtxs = jtxs;
    }

    public double getJjsyck() {
        return jjsyck;
    }

    public void setJjsyck(double jjsyck) {
        this.jjsyck = jjsyck;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Integer getJrck() {
        return jrck;

    }

    public void setJrck(Integer jrck) {
        this.jrck = jrck;
    }

    public Integer getJrysd() {
        return jrysd;
    }

    public void setJrysd(Integer jrysd) {
        this.jrysd = jrysd;
    }

    public Integer getJrdtx() {
        return jrdtx;
    }

    public void setJrdtx(Integer jrdtx) {
        this.jrdtx = jrdtx;
    }

    public Integer getJrdhs() {
        return jrdhs;
    }

    public void setJrdhs(Integer jrdhs) {
        this.jrdhs = jrdhs;
    }

    public Integer getJryrk() {
        return jryrk;
    }

    public void setJryrk(Integer jryrk) {
        this.jryrk = jryrk;
    }

    public Integer getWaitSettNum() {
        return waitSettNum;
    }

    public void setWaitSettNum(Integer waitSettNum) {
        this.waitSettNum = waitSettNum;
    }

    public Integer getWaitPsRes() {
        return waitPsRes;
    }

    public void setWaitPsRes(Integer waitPsRes) {
        this.waitPsRes = waitPsRes;
    }

    public Integer getJysct() {
        return jysct;
    }

    public void setJysct(Integer jysct) {
        this.jysct = jysct;
    }

    public Integer getJwps() {
        return jwps;
    }

    public void setJwps(Integer jwps) {
        this.jwps = jwps;
    }

    public double getJdjxj() {
        return jdjxj;
    }

    public void setJdjxj(double jdjxj) {
        this.jdjxj = jdjxj;
    }

    public double getJsxwb() {
        return jsxwb;
    }

    public void setJsxwb(double jsxwb) {
        this.jsxwb = jsxwb;
    }
}
