/*
 * Plain serializable data holder with getters and setters. Any comparison or brand check happens
 * in the code that reads it.
 */
package com.renvolix.delivery.mvp.my.setting.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * Latest app version: versionInt is compared with the installed version code, appUrl is the
 * download, smCheckPass/alpsCheckPass tell whether the two device brands may be offered it.
 */
public class VersionEntity extends BaseEntity<VersionEntity> implements Serializable {

    /**
     * A primitive, so an unset value reads 0.
     */
    private int versionInt;
    private String versionStr;
    private String appUrl;
    private String content;
    /**
     * Both flags are primitives and read false when unset, the same as a failed check.
     */
    private boolean smCheckPass;
    private boolean alpsCheckPass;

    public int getVersionInt() {
        return versionInt;
    }

    public void setVersionInt(int versionInt) {
        this.versionInt = versionInt;
    }

    public String getVersionStr() {
        return versionStr;
    }

    public void setVersionStr(String versionStr) {
        this.versionStr = versionStr;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSmCheckPass() {
        return smCheckPass;
    }

    public void setSmCheckPass(boolean smCheckPass) {
        this.smCheckPass = smCheckPass;
    }

    public boolean isAlpsCheckPass() {
        return alpsCheckPass;
    }

    public void setAlpsCheckPass(boolean alpsCheckPass) {
        this.alpsCheckPass = alpsCheckPass;
    }
}
