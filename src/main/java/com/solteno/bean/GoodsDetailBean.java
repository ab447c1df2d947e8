/*
 * Holds one page of batch entries for a spare part. The rows have getters only, except for a
 * choice flag that callers can toggle, so one row can be marked as picked.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 备件批次明细（分页）
 */
public class GoodsDetailBean {
    private Integer totalPage;
    private List<list> list;

    public Integer getTotalPage() {
        return totalPage;
    }

    public List<list> getList() {
        return list;
    }

    public static class list {
        private Integer id;
        /**
         * A boxed Float, so it may be null. Float arithmetic can also show binary rounding, for
         * example 0.1f does not equal 0.1 exactly.
         */
        private Float price;
        private String supplierName;
        private String expirationDate;
        private String createTime;
        /**
         * A primitive boolean, so it starts false and is the only field in a row that the class
         * lets callers change.
         */
        private boolean choice;

        public Integer getId() {
            return id;
        }

        public Float getPrice() {
            return price;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
