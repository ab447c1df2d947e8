/*
 * Groups two lists, members and log entries, each element being a nested static class. Only member
 * entries have setters, for the creator name, branch, remark and operate flag, so code can adjust
 * them after loading; log entries are read-only. Both list getters return the stored list, which
 * may be null.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 协作处理：成员列表与操作日志
 */
public class TeamProcessBean {
    private List<userList> userList;
    private List<logList> logList;

    public List<userList> getUserList() {
        return userList;
    }

    public List<logList> getLogList() {
        return logList;
    }

    /**
     * Member entry. id and uid are separate values, and type and status are nullable Integer
     * codes.
     */
    public static class userList {
        private Integer id;
        private Integer uid;
        private Integer type;
        private Integer status;
        private String userName;
        private String createTime;
        private String createUserName;
        private String createUserBranch;
        private String remark;
        /**
         * A primitive boolean, false by default, and the only member flag that code can toggle,
         * through setOperate.
         */
        private boolean operate;

        public Integer getId() {
            return id;
        }

        public Integer getUid() {
            return uid;
        }

        public Integer getType() {
            return type;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCreateUserBranch() {
            return createUserBranch;
        }

        public void setCreateUserBranch(String createUserBranch) {
            this.createUserBranch = createUserBranch;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean getOperate() {
            return operate;
        }

        public void setOperate(boolean operate) {
            this.operate = operate;
        }
    }

    /**
     * Log entry with the same time, creator, branch and remark fields as userList, but without
     * setters.
     */
    public static class logList {
        private String createTime;
        private String createUserName;
        private String createUserBranch;
        private String remark;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateUserBranch() {
            return createUserBranch;
        }

        public String getRemark() {
            return remark;
        }
    }
}
