/*
 * Holds one inbound order as a summary: its id, orderSn and createTime, the checker's name, head
 * image, phone and position, inrepoNum beside realInrepoNum, a state and a showShk flag. Each
 * getter returns its field and each setter replaces it, with no validation or derived value.
 * InOrderDetailEntity declares these same fields and adds the count fields and lists.
 */
package com.renvolix.delivery.mvp.recovery.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class InOrderEntity extends BaseEntity<InOrderEntity> implements Serializable {

    /**文件 ：{
     checkUserHeadImg	(string, optional),
     checkUserName	(string, optional),
     checkUserPhone	(string, optional),
     createTime	(string, optional),
     id	(integer, optional),
     inrepoNum	(integer, optional),
     orderSn	(string, optional),
     realInrepoNum	(integer, optional),
     state	(integer, optional)
     }
     */
    private String checkUserHeadImg;
    private String checkUserName;
    private String checkUserPhone;
    /**
     * checkUserPosition has accessors even though the field list documented above omits it.
     */
    private String checkUserPosition;
    private String createTime;
    private Integer id;
    /**
     * inrepoNum and realInrepoNum are separate nullable Integers. Nothing here compares them, so a
     * mismatch between the two is stored exactly as given.
     */
    private Integer inrepoNum,realInrepoNum;
    /**
     * state is boxed, so it is null when not supplied; unboxing it or switching on it then throws
     * NullPointerException.
     */
    private Integer state;
    private String orderSn;

    /**
     * As an int, showShk reads 0 until set. This class, unlike InOrderDetailEntity, also declares
     * a setter for it.
     */
    private int showShk;//显示社会餐具

    public int getShowShk() {
        return showShk;
    }

    public void setShowShk(int showShk) {
        this.showShk = showShk;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Integer getInrepoNum() {
        return inrepoNum;
    }

    public void setInrepoNum(Integer inrepoNum) {
        this.inrepoNum = inrepoNum;
    }

    public Integer getRealInrepoNum() {
        return realInrepoNum;
    }

    public void setRealInrepoNum(Integer realInrepoNum) {
        this.realInrepoNum = realInrepoNum;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckUserHeadImg() {
        return checkUserHeadImg;
    }

    public void setCheckUserHeadImg(String checkUserHeadImg) {
        this.checkUserHeadImg = checkUserHeadImg;
    }

    public String getCheckUserPhone() {
        return checkUserPhone;
    }

    public void setCheckUserPhone(String checkUserPhone) {
        this.checkUserPhone = checkUserPhone;
    }

    public String getCheckUserPosition() {
        return checkUserPosition;
    }

    public void setCheckUserPosition(String checkUserPosition) {
        this.checkUserPosition = checkUserPosition;
    }
}
