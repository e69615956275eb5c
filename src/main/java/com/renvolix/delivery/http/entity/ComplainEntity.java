/*
 * Holds one complaint record as read-only data: the party complained about, the user who filed it,
 * the text, time, images, positions and a handle state. Every field except handleState has only a
 * getter here. setHandle and isHandled both use the same value 10, so marking a record handled and
 * testing it stay in step.
 */
package com.renvolix.delivery.http.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ComplainEntity extends BaseEntity<ComplainEntity> implements Serializable {

    private long disId;
    private String disName;
    private String disImg;
    private long advUserId;
    private String nickName;
    private String headImgUrl;

    private String description;
    private String createTime;
    /**
     * Starts at 0 by Java default, so a record that never got a value reads as not handled.
     */
    private int handleState;
    private long superviseId;
    private String resName;
    private List<String> imgList;

    private String positionIds;
    private String positions;

    public long getSuperviseId() {
        return superviseId;
    }

    public String getResName() {
        return resName;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHandleState() {
        return handleState;
    }

    /**
     * Writes exactly 10, the one value isHandled accepts; any other state, such as 0 or 5, reads
     * as not handled.
     */
    public void setHandle(){
        handleState = 10;
    }
    public boolean isHandled(){
        return handleState == 10;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getPositionIds() {
        return positionIds;
    }

    public String getPositions() {
        return positions;
    }

    public long getDisId() {
        return disId;
    }

    public String getDisName() {
        return disName;
    }

    public String getDisImg() {
        return disImg;
    }

    public long getAdvUserId() {
        return advUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
