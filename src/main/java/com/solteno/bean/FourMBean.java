/*
 * Holds the detail of one 4M change as read-only data, with getters only, so fields stay null
 * until filled from outside. Besides the change fields, it holds four lists: change points as
 * PlanNodesListBean entries, photos, involved users and a log history. Each log entry has its own
 * photos. FourMPlanCheckBean reuses the nested logList.imgList type, so that type is shared beyond
 * this class.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 4M变更详情
 */
public class FourMBean {
    private Integer id;
    private Integer status;
    private String deviceName;
    private String stationName;
    private Integer stationType;
    private String productName;
    private String clientName;
    private String projectCode;
    /**
     * changeElement, stationType and riskLevel are boxed codes. A missing value is null, not 0.
     */
    private Integer changeElement;
    private String changePoint;
    private String changeProof;
    private Integer riskLevel;
    private String receiverUserName;
    private String remark;
    private String why;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    private String createTime;
    private String endTime;
    /**
     * Holds PlanNodesListBean elements, a type defined outside this class. The getter returns this
     * stored list directly.
     */
    private List<PlanNodesListBean> changePointVos;
    /**
     * Uses FourMBean.imgList, which is a different class from FourMBean.logList.imgList even
     * though both wrap one url. Lists of one cannot be passed where the other is expected.
     */
    private List<imgList> imgList;
    private List<userList> userList;
    private List<logList> logList;

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getStationName() {
        return stationName;
    }

    public Integer getStationType() {
        return stationType;
    }

    public String getProductName() {
        return productName;
    }

    public String getClientName() {
        return clientName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public Integer getChangeElement() {
        return changeElement;
    }

    public String getChangePoint() {
        return changePoint;
    }

    public String getChangeProof() {
        return changeProof;
    }

    public Integer getRiskLevel() {
        return riskLevel;
    }

    public String getReceiverUserName() {
        return receiverUserName;
    }

    public String getRemark() {
        return remark;
    }

    public String getWhy() {
        return why;
    }

    public Integer getCreateUid() {
        return createUid;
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

    public String getEndTime() {
        return endTime;
    }

    public List<PlanNodesListBean> getChangePointVos() {
        return changePointVos;
    }

    public List<imgList> getImgList() {
        return imgList;
    }

    public List<userList> getUserList() {
        return userList;
    }

    public List<logList> getLogList() {
        return logList;
    }

    public static class imgList {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Each entry pairs a uid and name with a boxed userType code. The code is not interpreted
     * here.
     */
    public static class userList {
        private Integer uid;
        private String userName;
        private Integer userType;

        public Integer getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public Integer getUserType() {
            return userType;
        }
    }

    /**
     * Log entries name the user's department field branch, not createUserBranch as the other log
     * types do. Code that reads both must use the matching getter.
     */
    public static class logList {
        private Integer id;
        private Integer logType;
        private String remark;
        private Integer createUid;
        private String createUserName;
        private String branch;
        private String createTime;
        private List<imgList> imgList;

        public Integer getId() {
            return id;
        }

        public Integer getLogType() {
            return logType;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getCreateUid() {
            return createUid;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getBranch() {
            return branch;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<imgList> getImgList() {
            return imgList;
        }

        /**
         * Also used as the element type in FourMPlanCheckBean. Renaming or changing it affects
         * that class too.
         */
        public static class imgList {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
