/*
 * Holds one page of maintenance task records: totalPage, a parameter object with counters and two
 * ratio figures, and a list whose items are MaintainAssignBean. All fields have only getters, so
 * instances are read-only to outside code. The nested list class is a separate row type with
 * maintenance item fields and is not the element type of the list field.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 保养任务记录（分页及统计）
 */
public class PreventRecordBean {
    private Integer totalPage;
    private parameter parameter;
    /**
     * Although a nested class named list exists below, this field is typed with
     * MaintainAssignBean, so its rows must be read through that class.
     */
    private List<MaintainAssignBean> list;

    public Integer getTotalPage() {
        return totalPage;
    }

    public parameter getParameter() {
        return parameter;
    }

    public List<MaintainAssignBean> getList() {
        return list;
    }

    /**
     * Same counters as InspectRecordBean.parameter plus complete; the two are separate types, so
     * one cannot be passed where the other is expected.
     */
    public static class parameter {
        private Integer countNumber;
        private Integer executing;
        private Integer closed;
        private Integer exceed;
        /**
         * punctuality and complete are boxed Float values used as given, with no rounding or range
         * check; unboxing a null one throws NullPointerException.
         */
        private Float punctuality;
        private Float complete;

        public Integer getCountNumber() {
            return countNumber;
        }

        public Integer getExecuting() {
            return executing;
        }

        public Integer getClosed() {
            return closed;
        }

        public Integer getExceed() {
            return exceed;
        }

        public Float getPunctuality() {
            return punctuality;
        }

        public Float getComplete() {
            return complete;
        }
    }

    /**
     * 旧版列表项，供 RvTaskRecordAdapter 使用
     */
    public static class list {
        /**
         * Fields are read-only and boxed where numeric; status, isTimeout and isSuccessful match
         * names in PreventBean, but the two classes share no code.
         */
        private Integer id;
        private Integer status;
        private Integer isTimeout;
        private Integer isSuccessful;
        private String deviceName;
        private Integer maintenanceLevel;
        private String executionTime;
        private String principalUserName;
        private String remark;
        private String createUserName;
        private String createUserBranch;
        private String createTime;

        public Integer getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getIsTimeout() {
            return isTimeout;
        }

        public Integer getIsSuccessful() {
            return isSuccessful;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public Integer getMaintenanceLevel() {
            return maintenanceLevel;
        }

        public String getExecutionTime() {
            return executionTime;
        }

        public String getPrincipalUserName() {
            return principalUserName;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateUserBranch() {
            return createUserBranch;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
