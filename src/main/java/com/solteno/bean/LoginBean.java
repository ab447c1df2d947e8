/*
 * Carries the user, company and session data of a login result as fields with getters only, so
 * instances are read-only to outside code. The nested CompanyStaffRelations holds a join request
 * and is reached through getCompanyStaffRelations. Most flags are boxed Integer and may be null;
 * isAllow alone is a primitive int.
 */
package com.solteno.bean;

/**
 * 登录返回信息（登录、自动登录、切换登录）
 */
public class LoginBean {
    /**
     * uid and cid are boxed and may be null, so check them before unboxing into an int.
     */
    private Integer uid;
    private Integer cid;
    private String token;
    /**
     * Unlike the other flags this is a primitive int, so when no value is set it reads as 0,
     * exactly like an explicit 0; code testing isAllow cannot tell the two apart.
     */
    private int isAllow;
    private Integer privilege;
    private Integer isRest;
    private Integer isWhole;
    private Integer isFaceFeature;
    /**
     * Being a Float, a version written as 1.10 reads back as 1.1, so trailing zeros are lost and
     * such values cannot be told apart.
     */
    private Float version;
    private String mobile;
    private String generalizeCode;
    private String companyName;
    private String companyAddress;
    private String userName;
    private String branch;
    private String branchValue;
    private String email;
    private Integer leadersUId;
    private String leadersName;
    private String portrait;
    private String position;
    private String no;
    private String entryTime;
    private String downloadLink;
    private String remark;
    private Integer isForced;
    /**
     * May be null when no join request is present; check it before calling its getters.
     */
    private CompanyStaffRelations companyStaffRelations;

    public Integer getUid() {
        return uid;
    }

    public Integer getCid() {
        return cid;
    }

    public String getToken() {
        return token;
    }

    public int getIsAllow() {
        return isAllow;
    }

    public Integer getPrivilege() {
        return privilege;
    }

    public Integer getIsRest() {
        return isRest;
    }

    public Integer getIsWhole() {
        return isWhole;
    }

    public Integer getIsFaceFeature() {
        return isFaceFeature;
    }

    public Float getVersion() {
        return version;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGeneralizeCode() {
        return generalizeCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getUserName() {
        return userName;
    }

    public String getBranch() {
        return branch;
    }

    public String getBranchValue() {
        return branchValue;
    }

    public String getEmail() {
        return email;
    }

    public Integer getLeadersUId() {
        return leadersUId;
    }

    public String getLeadersName() {
        return leadersName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPosition() {
        return position;
    }

    public String getNo() {
        return no;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getIsForced() {
        return isForced;
    }

    public CompanyStaffRelations getCompanyStaffRelations() {
        return companyStaffRelations;
    }

    /**
     * 待审批的加入公司申请（isAllow为0时）
     */
    public static class CompanyStaffRelations {
        private Integer id;
        private Integer companyId;
        private String name;

        public Integer getId() {
            return id;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public String getName() {
            return name;
        }
    }
}
