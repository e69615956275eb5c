/*
 * Carries a settings object whose only content is a set of int switches for bill columns. Each
 * switch has a getter, a setter and an isShow test. The test turns the raw int into a boolean, so
 * callers never compare the numbers themselves.
 */
package com.renvolix.delivery.http.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class DisSettingEntity extends BaseEntity<DisSettingEntity> implements Serializable {

    /**
     * Null until it is set or filled, so callers must check it before reading any switch.
     */
    private BillColumnShowSetting billColumnShowSetting;

    public BillColumnShowSetting getBillColumnShowSetting() {
        return billColumnShowSetting;
    }

    public void setBillColumnShowSetting(BillColumnShowSetting billColumnShowSetting) {
        this.billColumnShowSetting = billColumnShowSetting;
    }

    /**
     * Eight independent int switches, one per column, each read through its own isShow method.
     */
    public static class BillColumnShowSetting implements Serializable {
        /**
         * Zero means hidden. Java starts int fields at 0, so every column stays hidden until a
         * value is set.
         */
        private int time;
        private int shiSong;
        private int zengSong;
        private int huiShou;
        private int zhaoHui;
        private int tuiJing;
        private int dianCun;
        private int sign;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getShiSong() {
            return shiSong;
        }

        public void setShiSong(int shiSong) {
            this.shiSong = shiSong;
        }

        public int getZengSong() {
            return zengSong;
        }

        public void setZengSong(int zengSong) {
            this.zengSong = zengSong;
        }

        public int getHuiShou() {
            return huiShou;
        }

        public void setHuiShou(int huiShou) {
            this.huiShou = huiShou;
        }

        public int getZhaoHui() {
            return zhaoHui;
        }

        public void setZhaoHui(int zhaoHui) {
            this.zhaoHui = zhaoHui;
        }

        public int getTuiJing() {
            return tuiJing;
        }

        public void setTuiJing(int tuiJing) {
            this.tuiJing = tuiJing;
        }

        public int getDianCun() {
            return dianCun;
        }

        public void setDianCun(int dianCun) {
            this.dianCun = dianCun;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        /**
         * Any nonzero value counts as shown, not only 1: time = 2 or time = -1 both return true,
         * and only 0 returns false. The other seven isShow methods follow the same rule.
         */
        public boolean isShowTime(){
            return time != 0;
        }
        public boolean isShowShiSong(){
            return shiSong != 0;
        }
        public boolean isShowZengSong(){
            return zengSong != 0;
        }
        public boolean isShowHuiShou(){
            return huiShou != 0;
        }
        public boolean isShowZhaoHui(){
            return zhaoHui != 0;
        }
        public boolean isShowTuiJing(){
            return tuiJing != 0;
        }
        public boolean isShowDianCun(){
            return dianCun != 0;
        }
        public boolean isShowSign(){
            return sign != 0;
        }
    }
}
