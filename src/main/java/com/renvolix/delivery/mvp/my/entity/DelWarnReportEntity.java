/*
 * Carries a warnResCount and a list of ReportEntity rows, each with state, id, simpleName,
 * chargePerson, phone, routeNames, lastPsTime, lastPsTimeToNow and psCycle. Every field is private
 * and only getters exist, so outside these classes the values can be filled only by reflection. An
 * unset list reads as null.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class DelWarnReportEntity extends BaseEntity<DelWarnReportEntity> {

    private int warnResCount;
    /**
     * This is null when nothing filled it, so check it before iterating.
     */
    private List<ReportEntity> psCycleWarnList;

    public int getWarnResCount() {
        return warnResCount;
    }

    public List<ReportEntity> getPsCycleWarnList() {
        return psCycleWarnList;
    }

    public static class ReportEntity {
        private int state;
        private int id;
        private String simpleName;
        private String chargePerson;
        private String phone;
        private String routeNames;
        /**
         * Both time fields are Strings, and the class does not derive lastPsTimeToNow from
         * lastPsTime. Any elapsed-time arithmetic has to parse them first.
         */
        private String lastPsTime;
        private String lastPsTimeToNow;
        private int psCycle;

        public int getState() {
            return state;
        }

        public int getId() {
            return id;
        }

        public String getSimpleName() {
            return simpleName;
        }

        public String getChargePerson() {
            return chargePerson;
        }

        public String getPhone() {
            return phone;
        }

        public String getRouteNames() {
            return routeNames;
        }

        public String getLastPsTime() {
            return lastPsTime;
        }

        public String getLastPsTimeToNow() {
            return lastPsTimeToNow;
        }

        public int getPsCycle() {
            return psCycle;
        }
    }
}
