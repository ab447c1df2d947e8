/*
 * Read-only shape of a team record: identity and creator fields plus three nested lists for shift
 * leaders, members and linked devices. Every field is a boxed number or a reference, so any may be
 * null, and the class has only getters, with no setter or constructor to fill them. Nested classes
 * share their field names in lower case, so List<userList> is a list of the nested userList type.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 班组详情：各班次班长、成员及关联产线
 */
public class ClassBean {
    private Integer id;
    private String className;
    private String classBranch;
    private String createTime;
    private String createUserName;
    private String createUserBranch;
    /**
     * Entries that pair a classType and a relevanceId with a squad leader's uid and name and a
     * userNum count.
     */
    private List<classInfoList> classInfoList;
    private List<userList> userList;
    private List<deviceList> deviceList;

    public Integer getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public String getClassBranch() {
        return classBranch;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateUserBranch() {
        return createUserBranch;
    }

    public List<classInfoList> getClassInfoList() {
        return classInfoList;
    }

    public List<userList> getUserList() {
        return userList;
    }

    public List<deviceList> getDeviceList() {
        return deviceList;
    }

    /**
     * All fields are Integer or String. Unboxing a null Integer into an int throws
     * NullPointerException, so getUserNum() needs a null check before arithmetic.
     */
    public static class classInfoList {
        private Integer classType;
        private Integer relevanceId;
        private Integer squadLeaderUid;
        private String squadLeaderUserName;
        private Integer userNum;

        public Integer getClassType() {
            return classType;
        }

        public Integer getRelevanceId() {
            return relevanceId;
        }

        public Integer getSquadLeaderUid() {
            return squadLeaderUid;
        }

        public String getSquadLeaderUserName() {
            return squadLeaderUserName;
        }

        public Integer getUserNum() {
            return userNum;
        }
    }

    /**
     * Member entry carrying contact and profile text plus four Integer flags; this class does not
     * interpret their values.
     */
    public static class userList {
        private Integer uid;
        private String userName;
        private String mobile;
        private String branch;
        private String position;
        private String portrait;
        private String email;
        private Integer isRest;
        private Integer status;
        private Integer privilege;
        private Integer userType;

        public Integer getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBranch() {
            return branch;
        }

        public String getPosition() {
            return position;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getEmail() {
            return email;
        }

        public Integer getIsRest() {
            return isRest;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getPrivilege() {
            return privilege;
        }

        public Integer getUserType() {
            return userType;
        }
    }

    /**
     * Device link entry: a relevanceId and the device name.
     */
    public static class deviceList {
        private Integer relevanceId;
        private String deviceName;

        public Integer getRelevanceId() {
            return relevanceId;
        }

        public String getDeviceName() {
            return deviceName;
        }
    }
}
