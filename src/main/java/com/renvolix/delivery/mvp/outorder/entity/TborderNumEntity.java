package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

/**
 * Tableware-order counts of an out order still to deliver: the total and the counts per type.
 */
public class TborderNumEntity extends BaseEntity<TborderNumEntity> {

    /**
     * The total of still-undelivered orders; the types list gives it per type.
     */
    private int allNum;//未送总数
    private List<TypesBean> types;

    public int getAllNum() {
        return allNum;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    /**
     * Static, so it can be created without an outer TborderNumEntity.
     */
    public static class TypesBean {
        private String typeName;
        private int num;

        public String getTypeName() {
            return typeName;
        }

        public int getNum() {
            return num;
        }
    }
}
