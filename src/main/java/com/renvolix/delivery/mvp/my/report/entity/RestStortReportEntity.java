/*
 * Nests the report in three levels: the page holds a list of restaurants, each ListBean holds a
 * restaurant's short name and its tableware types, and each TypesBean holds one type's name and
 * two counts. Every field has a getter and a setter.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the restaurants' store report.
 */
public class RestStortReportEntity extends BaseEntity<RestStortReportEntity> implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One restaurant of the page; types stays null until set.
     */
    public static class ListBean implements Serializable {
        private String simpleName;
        private List<TypesBean> types;

        public String getSimpleName() {
            return simpleName;
        }

        public void setSimpleName(String simpleName) {
            this.simpleName = simpleName;
        }

        public List<TypesBean> getTypes() {
            return types;
        }

        public void setTypes(List<TypesBean> types) {
            this.types = types;
        }

        /**
         * One tableware type of a restaurant, with haveTbNum and haveTbNumT as two separate int
         * counts that default to 0.
         */
        public static class TypesBean implements Serializable {
            private String typeName;
            private int haveTbNum;
            /**
             * Differs from haveTbNum only by the trailing T; the two are never combined here.
             */
            private int haveTbNumT;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getHaveTbNum() {
                return haveTbNum;
            }

            public void setHaveTbNum(int haveTbNum) {
                this.haveTbNum = haveTbNum;
            }

            public int getHaveTbNumT() {
                return haveTbNumT;
            }

            public void setHaveTbNumT(int haveTbNumT) {
                this.haveTbNumT = haveTbNumT;
            }
        }
    }
}
