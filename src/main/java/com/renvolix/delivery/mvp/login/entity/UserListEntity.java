package com.renvolix.delivery.mvp.login.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Accounts on one phone to choose from after login; ListBean must stay Serializable too.
 */
public class UserListEntity extends BaseEntity<UserListEntity> implements Serializable {

    /**
     * Null, not empty, when the response carries no list, so iterating it needs a null check.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One account: its user id, the user's name and the company it belongs to.
     */
    public static class ListBean implements Serializable {
        /**
         * userId is what a chosen account is logged in with; disId and disName identify the
         * company it belongs to.
         */
        private int userId;
        private String userName;
        private int disId;
        private String disName;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getDisId() {
            return disId;
        }

        public void setDisId(int disId) {
            this.disId = disId;
        }

        public String getDisName() {
            return disName;
        }

        public void setDisName(String disName) {
            this.disName = disName;
        }
    }
}
