/*
 * Holds one page of goods records: a page count, a parameter object of price values, and a list of
 * record entries. All of it is set and read through plain accessors with no computation. Unlike
 * GoodsBean it is not Parcelable and declares no constructor, so its fields start as null or 0 and
 * hold only what setters put there. The nested types parameter and list are static, so they can be
 * created without an outer instance.
 */
package com.solteno.bean;

import java.util.List;

public class GoodsRecordBean {
    /**
     * Primitive int, so an unset page count reads as 0 rather than null.
     */
    private int totalPage;
    /**
     * The field and the nested type share the name parameter; the accessors refer to the type as
     * GoodsRecordBean.parameter.
     */
    private parameter parameter;
    /**
     * List here is the imported java.util.List, while its element type list is the nested class
     * below; the two differ only by case.
     */
    private List<list> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public GoodsRecordBean.parameter getParameter() {
        return parameter;
    }

    public void setParameter(GoodsRecordBean.parameter parameter) {
        this.parameter = parameter;
    }

    public List<GoodsRecordBean.list> getList() {
        return list;
    }

    public void setList(List<GoodsRecordBean.list> list) {
        this.list = list;
    }

    /**
     * Ten boxed Float price values. None is derived from the others here, so totalPrice is only
     * what was set and is not checked against the rest. Each one reads null until set.
     */
    public static class parameter {
        private Float purchasePrice; //购买
        private Float loanPrice;// 借
        private Float reusePrice;//复
        private Float leasePrice;//租
        private Float importPrice;//入
        private Float returnPrice;//还
        private Float scrapPrice;// 废
        private Float sendBackPrice;// 返
        private Float usePrice;// 使用
        private Float totalPrice;// 总

        public Float getUsePrice() {
            return usePrice;
        }

        public void setUsePrice(Float usePrice) {
            this.usePrice = usePrice;
        }

        public Float getScrapPrice() {
            return scrapPrice;
        }

        public void setScrapPrice(Float scrapPrice) {
            this.scrapPrice = scrapPrice;
        }

        public Float getLoanPrice() {
            return loanPrice;
        }

        public void setLoanPrice(Float loanPrice) {
            this.loanPrice = loanPrice;
        }

        public Float getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(Float purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public Float getReusePrice() {
            return reusePrice;
        }

        public void setReusePrice(Float reusePrice) {
            this.reusePrice = reusePrice;
        }

        public Float getLeasePrice() {
            return leasePrice;
        }

        public void setLeasePrice(Float leasePrice) {
            this.leasePrice = leasePrice;
        }

        public Float getReturnPrice() {
            return returnPrice;
        }

        public void setReturnPrice(Float returnPrice) {
            this.returnPrice = returnPrice;
        }

        public Float getSendBackPrice() {
            return sendBackPrice;
        }

        public void setSendBackPrice(Float sendBackPrice) {
            this.sendBackPrice = sendBackPrice;
        }

        public Float getImportPrice() {
            return importPrice;
        }

        public void setImportPrice(Float importPrice) {
            this.importPrice = importPrice;
        }

        public Float getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Float totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * One record entry. It holds a subset of GoodsBean's fields under the same names, but it is a
     * separate type with no conversion between them and no parcel support.
     */
    public static class list {
        /**
         * Boxed like the other numbers, so a missing id reads as null.
         */
        private Integer id;
        private Integer sparePartId;
        private Integer status;
        private Integer logType; //出入库
        private Integer useType;//外派/使用
        private Integer storageNumber;//对应数量
        private String sparePartName;//配件名称
        private String modelType;//型号
        private String sparePartType;//规格
        private String unit;//单位
        private String expirationDate;//上次过期
        private String warehousing;//上次入库时间
        private String drawingPath;//图纸路径
        private String remark;//说明
        private Integer createUid;//创建人id
        private String createUserName;//创建人用户名
        private String createUserBranch;//创建人部门名称
        /**
         * Times are kept as strings as given; nothing here parses or checks their format.
         */
        private String createTime;//创建时间


        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getSparePartId() {
            return sparePartId;
        }

        public void setSparePartId(Integer sparePartId) {
            this.sparePartId = sparePartId;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getLogType() {
            return logType;
        }

        public void setLogType(Integer logType) {
            this.logType = logType;
        }

        public Integer getUseType() {
            return useType;
        }

        public void setUseType(Integer useType) {
            this.useType = useType;
        }

        public Integer getStorageNumber() {
            return storageNumber;
        }

        public void setStorageNumber(Integer storageNumber) {
            this.storageNumber = storageNumber;
        }

        public String getSparePartName() {
            return sparePartName;
        }

        public void setSparePartName(String sparePartName) {
            this.sparePartName = sparePartName;
        }

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public String getSparePartType() {
            return sparePartType;
        }

        public void setSparePartType(String sparePartType) {
            this.sparePartType = sparePartType;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public String getWarehousing() {
            return warehousing;
        }

        public void setWarehousing(String warehousing) {
            this.warehousing = warehousing;
        }

        public String getDrawingPath() {
            return drawingPath;
        }

        public void setDrawingPath(String drawingPath) {
            this.drawingPath = drawingPath;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Like every setter in this class, it stores the value as given with no checks.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
