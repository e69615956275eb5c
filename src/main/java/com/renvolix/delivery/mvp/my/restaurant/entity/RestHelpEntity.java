/*
 * Bundles a qrCode string, simple names and images for dis and res, two Integer flags, bindGzh and
 * updateWxUser, and an ArrayList of RestHelpUserEntity entries, all with plain getters and
 * setters. The list is typed as the concrete ArrayList, so callers must pass an ArrayList rather
 * than any List.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class RestHelpEntity extends BaseEntity<RestHelpEntity> implements Serializable {

    /**
     * qrCode and its accessors sit before the other fields. Member order in Java does not affect
     * behavior.
     */
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }


    private String disSimpleName;
    private String disImg;
    private String resHeadImg;
    private String resSimpleName;
    /**
     * bindGzh and updateWxUser are boxed Integers that start null. Comparing one with an int such
     * as 1 throws NullPointerException if it was never set.
     */
    private Integer bindGzh;
    private Integer updateWxUser;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * getWxUsers.
     */
    private ArrayList<RestHelpUserEntity> wxUsers;


    public String getDisSimpleName() {
        return disSimpleName;
    }

    public void setDisSimpleName(String disSimpleName) {
        this.disSimpleName = disSimpleName;
    }

    public String getDisImg() {
        return disImg;
    }

    public void setDisImg(String disImg) {
        this.disImg = disImg;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public String getResSimpleName() {
        return resSimpleName;
    }

    public void setResSimpleName(String resSimpleName) {
        this.resSimpleName = resSimpleName;
    }

    public Integer getBindGzh() {
        return bindGzh;
    }

    public void setBindGzh(Integer bindGzh) {
        this.bindGzh = bindGzh;
    }

    public ArrayList<RestHelpUserEntity> getWxUsers() {
        return wxUsers;
    }

    public void setWxUsers(ArrayList<RestHelpUserEntity> wxUsers) {
        this.wxUsers = wxUsers;
    }

    public Integer getUpdateWxUser() {
        return updateWxUser;
    }

    public void setUpdateWxUser(Integer updateWxUser) {
        this.updateWxUser = updateWxUser;
    }
}
