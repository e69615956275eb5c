/*
 * Holds one settlement detail record: a few display strings, several money amounts stored as
 * double, a list of SignTypesActualCountEntity and a list of PsOrdersBean rows with per-date
 * counts. Every member is a plain getter or setter, so nothing is validated, and lists stay null
 * until something sets them. The class extends BaseEntity typed with itself and is Serializable.
 * It carries the same keys as ReckoningResultEntity (disName, resName, resSettType, psOrders,
 * types), but stores amounts as numbers rather than strings.
 */
package com.renvolix.delivery.http.entity.collection;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.settlement.entity.SignTypesActualCountEntity;

import java.io.Serializable;
import java.util.List;

public class WaitingCollectedCompleteDetails extends BaseEntity<WaitingCollectedCompleteDetails> implements Serializable {


        private String disName;
        private String resName;
        private String resSettType;
        /**
         * The amount fields here are doubles, so a missing value reads as 0.0 rather than null,
         * unlike the String amounts in ReckoningResultEntity.
         */
        private double allPrice;
        private String psTime;
        private String qrCode;
        /**
         * The setter keeps the list reference it is given, so later changes by the caller to that
         * list show through getTypes.
         */
        private List<SignTypesActualCountEntity> types;
        /**
         * Each element is one per-date row of counts; the list has no guaranteed order or size and
         * may be empty or null.
         */
        private List<PsOrdersBean> psOrders;
        private double discountPrice;
        private double ysPrice;
        private double ssAllPrice;

    public List<SignTypesActualCountEntity> getTypes() {
        return types;
    }

    public void setTypes(List<SignTypesActualCountEntity> types) {
        this.types = types;
    }

    public double getYsPrice() {
        return ysPrice;
    }

    public void setYsPrice(double ysPrice) {
        this.ysPrice = ysPrice;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public String getDisName() {
            return disName;
        }

        public void setDisName(String disName) {
            this.disName = disName;
        }

        public String getResName() {
            return resName;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }

        public String getResSettType() {
            return resSettType;
        }

        public void setResSettType(String resSettType) {
            this.resSettType = resSettType;
        }

        public double getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(double allPrice) {
            this.allPrice = allPrice;
        }

        public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

        public String getPsTime() {
            return psTime;
        }

        public void setPsTime(String psTime) {
            this.psTime = psTime;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        /**
         * Returns the stored list itself, not a copy, so callers that modify it change this
         * record.
         */
        public List<PsOrdersBean> getPsOrders() {
            return psOrders;
        }

        public void setPsOrders(List<PsOrdersBean> psOrders) {
            this.psOrders = psOrders;
        }

        /**
         * Static nested class, so rows can be created without an enclosing
         * WaitingCollectedCompleteDetails instance. Its fields mirror DeliveryOrderDetailEntity,
         * but the counts are int here instead of long.
         */
        public static class PsOrdersBean {

            private String createDate;
            private int actualCountNum;
            private int presentNum;
            private int twRecoveryNum;
            private int backCountNum;
            private int backTCountNum;
            private int resTwNum;
            private int backZCountNum;
            private int backZTCountNum;
            /**
             * Only a getter exists for this field, so code outside the class can read it but not
             * assign it. It is a long while the other counts are int.
             */
            private long actualCountNumTaoshu;

            /**
             * Returns 0 unless the field was filled in by other means, since no setter or
             * constructor assigns it.
             */
            public long getActualCountNumTaoshu() {
                return actualCountNumTaoshu;
            }

            public int getBackZCountNum() {
                return backZCountNum;
            }

            public void setBackZCountNum(int backZCountNum) {
                this.backZCountNum = backZCountNum;
            }

            public int getBackZTCountNum() {
                return backZTCountNum;
            }

            public void setBackZTCountNum(int backZTCountNum) {
                this.backZTCountNum = backZTCountNum;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getActualCountNum() {
                return actualCountNum;
            }

            public void setActualCountNum(int actualCountNum) {
                this.actualCountNum = actualCountNum;
            }

            public int getPresentNum() {
                return presentNum;
            }

            public void setPresentNum(int presentNum) {
                this.presentNum = presentNum;
            }

            public int getTwRecoveryNum() {
                return twRecoveryNum;
            }

            public void setTwRecoveryNum(int twRecoveryNum) {
                this.twRecoveryNum = twRecoveryNum;
            }

            public int getBackCountNum() {
                return backCountNum;
            }

            public void setBackCountNum(int backCountNum) {
                this.backCountNum = backCountNum;
            }

            public int getBackTCountNum() {
                return backTCountNum;
            }

            public void setBackTCountNum(int backTCountNum) {
                this.backTCountNum = backTCountNum;
            }

            public int getResTwNum() {
                return resTwNum;
            }

            public void setResTwNum(int resTwNum) {
                this.resTwNum = resTwNum;
            }
    }
}
