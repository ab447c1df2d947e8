/*
 * Plain holder for an invited company's name and a creation time, both kept as unparsed strings,
 * with no checks and no Parcel support.
 */
package com.solteno.bean;

/**
 * 选择想进的单位 -- dialog -- items
 */
public class CompanyInviteItemBean {
    private String invitedCompanyName;
    private String createTime;

    public String getInvitedCompanyName() {
        return invitedCompanyName;
    }

    public void setInvitedCompanyName(String invitedCompanyName) {
        this.invitedCompanyName = invitedCompanyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
