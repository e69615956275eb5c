/*
 * Groups a resNum value and an allPrice text with a list of ResListBean rows, each row carrying
 * resId, simpleName, headImg, settType and ssAllPrice. All members are plain accessors. Prices are
 * kept as Strings, so any sum or comparison needs parsing first and fails on text that is not
 * numeric.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class AdvancePaymentShopEntity extends BaseEntity<AdvancePaymentShopEntity> {

    private int resNum;
    /**
     * The class never derives allPrice from the rows in resList, so the two are only consistent if
     * the code that fills them keeps them so.
     */
    private String allPrice;
    /**
     * This is null until set, and the setter keeps the caller's list reference.
     */
    private List<ResListBean> resList;

    public int getResNum() {
        return resNum;
    }

    public void setResNum(int resNum) {
        this.resNum = resNum;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public List<ResListBean> getResList() {
        return resList;
    }

    public void setResList(List<ResListBean> resList) {
        this.resList = resList;
    }

    public static class ResListBean {
        private int resId;
        private String simpleName;
        private String headImg;
        private int settType;
        /**
         * This is a String, while OrderListBean keeps ssAllPrice as a double, so moving a value
         * between the two types needs conversion.
         */
        private String ssAllPrice;

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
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

        public int getSettType() {
            return settType;
        }

        public void setSettType(int settType) {
            this.settType = settType;
        }

        public String getSsAllPrice() {
            return ssAllPrice;
        }

        public void setSsAllPrice(String ssAllPrice) {
            this.ssAllPrice = ssAllPrice;
        }
    }
}
