/*
 * Holds one chat message as received from the server. Gson annotations remap the JSON names for
 * the id, nickname and head image fields. The playing and progress fields are kept on the client
 * while an audio message plays. The type field is checked against the Type constants, and the
 * status field is read as 0 unread and 1 read.
 */
package com.renvolix.delivery.mvp.my.message.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageEntity extends BaseEntity<MessageEntity> implements Serializable {
    /**
     * The type field is compared against these values. The type field's own comment lists only 10
     * to 70, while 80 and 90 are the order operations that isIssueOrder tests for.
     */
    public @interface Type {
        int TEXT = 10;//文本
        int IMAGE = 20;//图片消息
        int AUDIO = 30;//语音消息
        int VIDEO = 40;//视频消息
        int LOCATION = 60;//位置消息
        int LINK = 70;//链接消息
        int ISSUE_SETT_ORDER = 80;//结算操作订单
        int ISSUE_DEL_ORDER = 90;//删除操作订单
    }

    @SerializedName("gzhMsgId")
    private int id;//消息id
    private int disId;//配送员id
    private int resId;//商户id
    private int type;//类型(10:文本消息,20:图片消息,30:语音消息,40:视频消息,60:位置消息,70:链接消息)
    private String content;//内容
    private int status;//消息状态(0:未读,1:已读)
    private int duration;//时间（比如语音消息的语音播放时间）
    private String createDate;//日期，例如：2020-02-29
    private String createTime;//时间
    private String showTime;//显示时间如：刚刚/1分钟前/x天前
    private String orderSn;
    private int orderId;
    private String resName;
    private String resImg;
    /***类型 1:官方公众号 2:外卖平台*/
    private int settType;
    @SerializedName("nickName")
    private String nickname;
    @SerializedName("headimgurl")
    private String headImage;

    /**
     * Playback state that callers set and read through setPlaying and setProgress; nothing else in
     * this class changes these fields.
     */
    private boolean playing;//是否正在播放语音消息的动画
    private int progress;

    public int getId() {
        return id;
    }

    public int getDisId() {
        return disId;
    }

    public int getResId() {
        return resId;
    }

    public String getResName() {
        return resName;
    }

    public String getResImg() {
        return resImg;
    }

    public int getSettType() {
        return settType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Marks the message as read only in this object by setting status to 1; no request is made
     * here.
     */
    public void read() {
        status = 1;
    }

    /**
     * Only status 1 counts as read, so 0 or any other value returns false.
     */
    public boolean hasRead() {
        return status == 1;
    }

    public int getDuration() {
        return duration;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public boolean isAudio() {
        return type == Type.AUDIO;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * True for type 80 (settlement) or 90 (delete); for example, a text message with type 10
     * returns false.
     */
    public boolean isIssueOrder() {
        return type == Type.ISSUE_SETT_ORDER || type == Type.ISSUE_DEL_ORDER;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderId() {
        return orderId;
    }
}
