/*
 * Holds one tool and mold exception record: who created it and when, the device, station, product
 * and client it concerns, the fault and its analysis, the person it is assigned to, its deadlines,
 * its status flags and its pictures. Every field is filled and read through plain accessors, with
 * no checks or derived values, so the record reflects exactly what was last set. Dates are kept as
 * text, and pictures are kept as a list of the nested imgList class, each entry with an id and a
 * URL.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 刀模具异常
 */
public class ToolMoldBean {

    /**
     * Id
     */
    private Integer id;

    /**
     * 创建者uid
     */
    private Integer createUid;

    /**
     * 创建者userName
     */
    private String createUserName;

    /**
     * 创建者部门
     */
    private String createUserBranch;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 完成时间
     */
    private String endTime;

    /**
     * 关联名称
     */
    private String relevanceName;

    /**
     * 设备名称
     */
    private String facilityName;

    /**
     * 工位名称
     */
    private String stationName;

    /**
     * 品名名称
     */
    private String productName;

    /**
     * 客户名称
     */
    private String clientName;

    /**
     * 项目代码编号
     */
    private String projectCode;

    /**
     * 故障名称
     */
    private String faultType;

    /**
     * 发现方式
     */
    private String findWay;

    /**
     * 备注
     */
    private String remark;

    /**
     * why分析
     */
    private String why;

    /**
     * 要因分类
     */
    private String causeType;

    /**
     * 接收人id
     */
    private Integer recipientUid;

    /**
     * 接收人姓名
     */
    private String recipientUserName;

    /**
     * 接收人部门
     */
    private String recipientUserBranch;

    /**
     * 截止日期
     */
    private String deadline;

    /**
     * 初始截至日期
     */
    private String initialDeadline;

    /**
     * 默认期限
     */
    private String defaultDeadline;

    /**
     * 图片列表
     */
    private List<imgList> imgList;

    /**
     * 0:待执行 “未接受操作”
     * 1:已延期“已接受操作且存在超期原因但无处理结果”
     * 2:未延期“已接受操作但无超期原因无处理描述”
     * 3:待审核
     * 4:驳回
     * 5:关闭“已接受操作且该次异常处理已审核”
     */
    private Integer status;

    /**
     * 1：超期 0：未超期
     */
    private Integer isTimeout;

    /**
     * 生命周期/设定频率
     */
    private Integer useLifeFrequency;

    /**
     * The id is a boxed Integer and stays null until setId runs.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * createUid and recipientUid are separate ids. Nothing here compares them, so creator and
     * assignee may hold the same value.
     */
    public Integer getCreateUid() {
        return createUid;
    }

    public void setCreateUid(Integer createUid) {
        this.createUid = createUid;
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

    /**
     * Times and deadlines in this class are Strings with no parsing or format check, so comparing
     * them, for example against deadline, is left to the caller.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRelevanceName() {
        return relevanceName;
    }

    public void setRelevanceName(String relevanceName) {
        this.relevanceName = relevanceName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    /**
     * Here faultType is a name String, unlike the Integer faultType id of TableBean rows.
     */
    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public String getFindWay() {
        return findWay;
    }

    public void setFindWay(String findWay) {
        this.findWay = findWay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWhy() {
        return why;
    }

    public void setWhy(String why) {
        this.why = why;
    }

    public String getCauseType() {
        return causeType;
    }

    public void setCauseType(String causeType) {
        this.causeType = causeType;
    }

    public Integer getRecipientUid() {
        return recipientUid;
    }

    public void setRecipientUid(Integer recipientUid) {
        this.recipientUid = recipientUid;
    }

    public String getRecipientUserName() {
        return recipientUserName;
    }

    public void setRecipientUserName(String recipientUserName) {
        this.recipientUserName = recipientUserName;
    }

    public String getRecipientUserBranch() {
        return recipientUserBranch;
    }

    public void setRecipientUserBranch(String recipientUserBranch) {
        this.recipientUserBranch = recipientUserBranch;
    }

    public String getDeadline() {
        return deadline;
    }

    /**
     * Setting deadline leaves initialDeadline and defaultDeadline unchanged. The three dates are
     * stored apart, so a moved deadline can sit beside the first one.
     */
    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getInitialDeadline() {
        return initialDeadline;
    }

    public void setInitialDeadline(String initialDeadline) {
        this.initialDeadline = initialDeadline;
    }

    public String getDefaultDeadline() {
        return defaultDeadline;
    }

    public void setDefaultDeadline(String defaultDeadline) {
        this.defaultDeadline = defaultDeadline;
    }

    /**
     * Returns the status code as stored. The codes 0 to 5 on the field are not enforced, and null
     * is possible until setStatus runs.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * isTimeout is a stored flag, 1 or 0 per its field comment. It is not worked out here from
     * deadline and the current time.
     */
    public Integer getIsTimeout() {
        return isTimeout;
    }

    public void setIsTimeout(Integer isTimeout) {
        this.isTimeout = isTimeout;
    }

    /**
     * Returns the bean's own list reference, so changes made through it alter this record. It is
     * null until setImgList runs.
     */
    public List<ToolMoldBean.imgList> getImgList() {
        return imgList;
    }

    public void setImgList(List<ToolMoldBean.imgList> imgList) {
        this.imgList = imgList;
    }

    public Integer getUseLifeFrequency() {
        return useLifeFrequency;
    }

    /**
     * useLifeFrequency is stored unchecked, so zero or negative values are accepted.
     */
    public void setUseLifeFrequency(Integer useLifeFrequency) {
        this.useLifeFrequency = useLifeFrequency;
    }

    /**
     * One picture entry. Its fields are package-private, so other classes in com.solteno.bean can
     * reach them directly. id is a primitive int that defaults to 0 rather than null.
     */
    public static class imgList {
        int id;
        String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The URL is returned as stored, with no check that it is well formed.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
