/*
 * Carries everything a print flow needs as one Serializable object: the ids of the orders
 * involved, nested entities for several document kinds, display flags and signature settings. Each
 * is reached through a plain getter and setter. Nothing is derived except two id getters, which
 * turn an unset Integer into 0; the other Integer ids return null until they are set. Serializing
 * the object requires every non-null nested entity to be serializable as well, or writing fails
 * with NotSerializableException.
 */
package com.renvolix.delivery.mvp.print;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DrawbackCompleteEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderRestDetailEntity;
import com.renvolix.delivery.mvp.outorder.entity.SimpleOrderPreEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;

import java.io.Serializable;

/**
 * 用于打印的所有相关实体
 */
public class PrintHelpEntity extends BaseEntity<OutOrderRestDetailEntity> implements Serializable {

    /**
     * linkType, fromType, signType and signPixel are primitives, so they read 0 until set and have
     * no separate unset state.
     */
    private int linkType;

    //签名信息
    private String signImg;

    // 入口类型
    private int fromType;
    // 外卖配送单id
    private Integer deliveryOrderId = null;
    // 结算单Id
    private Integer settlementOrderId = null;
    /**
     * The ids declared as Integer start as null, so an unset id can be told apart from 0. Getters
     * that return Integer pass that null on, and a caller who unboxes it gets a
     * NullPointerException.
     */
    private Integer skId = null;

    /**
     * Each nested entity stays null until a flow sets it. Nothing here checks that they agree with
     * fromType or linkType, so readers must check for null.
     */
    private SettlementPrintEntity settlementDetailEntity;
    private SettlementCompleteEntity settlementCompleteEntity;
    // 退货详情
    private DrawbackCompleteEntity drawbackCompleteEntity;


    private SimpleOrderPreEntity simplePrintEntity;
    //配送单预览实体
    private DeliveryReceiptPrintEntity deliveryReceiptPrintEntity;
    private DeliveryPrintEntity deliveryPrintEntity;
    // 结算单实体
    private ReceiptPrintEntity receiptPreviewEntity;

    private PreStoreManageEntity preStoreManageEntity;



    private DelOrderPrintEntity delOrderPrintEntity;

    // 酒楼Id
    private Integer resId = null;
    /**
     * startDate and endDate are kept as strings with no parsing or range check, so any format is
     * stored as given.
     */
    private String resName;
    private String startDate;
    private String endDate;
    private Integer receiptOrderId = null;
    private Integer resSettType = null;
    private String resHeadImg;
    private Integer outOrderId;
    /**
     * The boolean flags start false, the Java default; the explicit = false on some later fields
     * does not change that.
     */
    private boolean isSimple;
    private boolean haveOldOrder; //是否有源单 false:没有源单
    private boolean isAddDc;
    private boolean isShowBZJL;
    private boolean isShowTs;
    /**
     * dcpdId is an int, unlike the Integer ids above, so an unset value reads as 0.
     */
    private int dcpdId;

    private boolean isUpdate = false;
    // 是否显示签名
    private boolean showSignImg = false;
    private boolean showYSJE = false;

    private boolean isShowHPJE = false;

    // 商户是否需要定位
    private boolean restNeedLocation = false;
    /**
     * xiaopiaoShowByss is a plain int passed through unchanged, and nothing in this class
     * interprets its values.
     */
    private int xiaopiaoShowByss;
    // 签名类型
    private int signType;
    private int signPixel;
    private ReckoningResultEntity skPrewPrintEntity;

    public boolean isShowHPJE() {
        return isShowHPJE;
    }

    public void setShowHPJE(boolean showHPJE) {
        isShowHPJE = showHPJE;
    }

    public ReckoningResultEntity getSkPrewPrintEntity() {
        return skPrewPrintEntity;
    }

    public void setSkPrewPrintEntity(ReckoningResultEntity skPrewPrintEntity) {
        this.skPrewPrintEntity = skPrewPrintEntity;
    }

    public int getXiaopiaoShowByss() {
        return xiaopiaoShowByss;
    }

    public void setXiaopiaoShowByss(int xiaopiaoShowByss) {
        this.xiaopiaoShowByss = xiaopiaoShowByss;
    }

    /**
     * Fields named with an is prefix (isSimple, isAddDc, isShowTs, isShowBZJL, isShowHPJE,
     * isUpdate) get setters without it. For example, setSimple writes isSimple.
     */
    public boolean isSimple() {
        return isSimple;
    }

    public void setSimple(boolean simple) {
        isSimple = simple;
    }

    public boolean isAddDc() {
        return isAddDc;
    }

    public void setAddDc(boolean addDc) {
        isAddDc = addDc;
    }

    public PreStoreManageEntity getPreStoreManageEntity() {
        return preStoreManageEntity;
    }

    public void setPreStoreManageEntity(PreStoreManageEntity preStoreManageEntity) {
        this.preStoreManageEntity = preStoreManageEntity;
    }

    public SimpleOrderPreEntity getSimplePrintEntity() {
        return simplePrintEntity;
    }

    public void setSimplePrintEntity(SimpleOrderPreEntity simplePrintEntity) {
        this.simplePrintEntity = simplePrintEntity;
    }

    public int getDcpdId() {
        return dcpdId;
    }

    public void setDcpdId(int dcpdId) {
        this.dcpdId = dcpdId;
    }

    public boolean isShowTs() {
        return isShowTs;
    }

    public void setShowTs(boolean showTs) {
        isShowTs = showTs;
    }

    public boolean isShowBZJL() {
        return isShowBZJL;
    }

    public void setShowBZJL(boolean showBZJL) {
        isShowBZJL = showBZJL;
    }

    public int getSignPixel() {
        return signPixel;
    }

    public void setSignPixel(int signPixel) {
        this.signPixel = signPixel;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public boolean isShowYSJE() {
        return showYSJE;
    }

    public void setShowYSJE(boolean showYSJE) {
        this.showYSJE = showYSJE;
    }

    public boolean isShowSignImg() {
        return showSignImg;
    }

    public void setShowSignImg(boolean showSignImg) {
        this.showSignImg = showSignImg;
    }

    public boolean isHaveOldOrder() {
        return haveOldOrder;
    }

    public void setHaveOldOrder(boolean haveOldOrder) {
        this.haveOldOrder = haveOldOrder;
    }

    /**
     * Returns the boxed id, which may be null, unlike getSettlementOrderId and getReceiptOrderId,
     * which map null to 0.
     */
    public Integer getSkId() {
        return skId;
    }

    public void setSkId(Integer skId) {
        this.skId = skId;
    }

    /**
     * There are two setReceiptOrderId overloads. Java picks this one for an Integer argument,
     * including null, and the int overload below for a literal such as 5. Both store into the same
     * Integer field.
     */
    public void setReceiptOrderId(Integer receiptOrderId) {
        this.receiptOrderId = receiptOrderId;
    }

    public boolean isRestNeedLocation() {
        return restNeedLocation;
    }

    public void setRestNeedLocation(boolean restNeedLocation) {
        this.restNeedLocation = restNeedLocation;
    }

    public DrawbackCompleteEntity getDrawbackCompleteEntity() {
        return drawbackCompleteEntity;
    }

    public void setDrawbackCompleteEntity(DrawbackCompleteEntity drawbackCompleteEntity) {
        this.drawbackCompleteEntity = drawbackCompleteEntity;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    // 是否展示单价
    private boolean showDanjia;

    // 是否展示未结账的单子
    private boolean showWeiJie;

    // 是否显示金额
    private boolean showMoneyView;

    public boolean isShowDanjia() {
        return showDanjia;
    }

    public void setShowDanjia(boolean showDanjia) {
        this.showDanjia = showDanjia;
    }

    public boolean isShowWeiJie() {
        return showWeiJie;
    }

    public void setShowWeiJie(boolean showWeiJie) {
        this.showWeiJie = showWeiJie;
    }

    public boolean isShowMoneyView() {
        return showMoneyView;
    }

    public void setShowMoneyView(boolean showMoneyView) {
        this.showMoneyView = showMoneyView;
    }

    /**
     * isUpdate starts false and changes only through setUpdate; nothing here resets it.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public DeliveryReceiptPrintEntity getDeliveryReceiptPrintEntity() {
        return deliveryReceiptPrintEntity;
    }

    public void setDeliveryReceiptPrintEntity(DeliveryReceiptPrintEntity deliveryReceiptPrintEntity) {
        this.deliveryReceiptPrintEntity = deliveryReceiptPrintEntity;
    }

    public DeliveryPrintEntity getDeliveryPrintEntity() {
        return deliveryPrintEntity;
    }

    public void setDeliveryPrintEntity(DeliveryPrintEntity deliveryPrintEntity) {
        this.deliveryPrintEntity = deliveryPrintEntity;
    }

    public ReceiptPrintEntity getReceiptPreviewEntity() {
        return receiptPreviewEntity;
    }

    public void setReceiptPreviewEntity(ReceiptPrintEntity receiptPreviewEntity) {
        this.receiptPreviewEntity = receiptPreviewEntity;
    }

    /**
     * resId has no getter that maps null to 0, so a caller writing int id = getResId() throws
     * while the id is unset.
     */
    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * signImg is stored and returned as the same string, with no check on its content.
     */
    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    /**
     * Returns the Integer field as an int, 0 while it is unset.
     */
    public int getReceiptOrderId() {
        return receiptOrderId == null ? 0 : receiptOrderId;
    }

    /**
     * An int argument is boxed into the Integer field. After setReceiptOrderId(7),
     * getReceiptOrderId returns 7; after setReceiptOrderId((Integer) null), it returns 0.
     */
    public void setReceiptOrderId(int receiptOrderId) {
        this.receiptOrderId = receiptOrderId;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public Integer getResSettType() {
        return resSettType;
    }

    public void setResSettType(Integer resSettType) {
        this.resSettType = resSettType;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    /**
     * outOrderId has no initializer, but as an Integer field it still starts null like the others.
     */
    public Integer getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(Integer outOrderId) {
        this.outOrderId = outOrderId;
    }

    public Integer getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(Integer deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    /**
     * Returns the Integer field set through setSettlementOrderId as an int, 0 while it is unset.
     */
    public int getSettlementOrderId() {
        return settlementOrderId == null ? 0 : settlementOrderId;
    }

    /**
     * Accepts null to clear the id. getSettlementOrderId then reports 0, so a cleared id and an id
     * of 0 look the same to callers.
     */
    public void setSettlementOrderId(Integer settlementOrderId) {
        this.settlementOrderId = settlementOrderId;
    }

    /**
     * fromType is returned as set, and no check limits it to known entry types.
     */
    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public SettlementPrintEntity getSettlementDetailEntity() {
        return settlementDetailEntity;
    }

    public void setSettlementDetailEntity(SettlementPrintEntity settlementDetailEntity) {
        this.settlementDetailEntity = settlementDetailEntity;
    }


    public SettlementCompleteEntity getSettlementCompleteEntity() {
        return settlementCompleteEntity;
    }

    public void setSettlementCompleteEntity(SettlementCompleteEntity settlementCompleteEntity) {
        this.settlementCompleteEntity = settlementCompleteEntity;
    }

    /**
     * Like the other nested entities, this returns the same reference that was set, so a caller's
     * later changes to it show through here.
     */
    public DelOrderPrintEntity getDelOrderPrintEntity() {
        return delOrderPrintEntity;
    }

    public void setDelOrderPrintEntity(DelOrderPrintEntity delOrderPrintEntity) {
        this.delOrderPrintEntity = delOrderPrintEntity;
    }
}
