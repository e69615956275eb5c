/*
 * Holds badge counts and turns each one into a yes/no test for whether a marker should show.
 */
package com.renvolix.delivery.http.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class RedIconEntity extends BaseEntity<RedIconEntity> implements Serializable {

    private int mdddDpsNum;//厨房待配送点击严重提醒

    /**
     * 本人异常消息
     */
    private int resMessageCount;
    /**
     * 本人店铺预警消息
     */
    private int resStoreWarnCount;

    /**
     * 推荐消息
     */
    private int advTuckCount;
    /**
     * 超市订钱号消息
     */
    private int mallDqhCount;

    /**
     * Tests for exactly 1, unlike the other checks: a value of 2 returns false here, while a count
     * of 2 makes any has method return true.
     */
    public boolean mdddDpsNum(){
        return mdddDpsNum == 1;
    }

    public int getResMessageCount() {
        return resMessageCount;
    }

    public int getResStoreWarnCount() {
        return resStoreWarnCount;
    }

    public int getAdvTuckCount() {
        return advTuckCount;
    }

    public boolean hasMallDqhCount(){
        return mallDqhCount > 0;
    }

    /**
     * 本人异常
     */
    public boolean hasResMessage(){
        return resMessageCount > 0;
    }
    /**
     * 本预警
     */
    public boolean hasResStoreWarn(){
        return resStoreWarnCount > 0;
    }

    /**
     * 本人推荐
     */
    public boolean hasAdvTuckCount(){
        return advTuckCount > 0;
    }
}
