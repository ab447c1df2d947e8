/*
 * Wraps one page of spare parts with overall totals. totalPage gives the page count, parameter
 * holds totalNumber and totalPrice, and list holds one row per part with stock figures. All parts
 * have getters only and are null until filled from outside.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 备件列表（分页及统计）
 */
public class GoodsListBean {
    private Integer totalPage;
    private parameter parameter;
    private List<list> list;

    public Integer getTotalPage() {
        return totalPage;
    }

    public parameter getParameter() {
        return parameter;
    }

    public List<list> getList() {
        return list;
    }

    public static class list {
        private Integer id;
        /**
         * A boxed code. It is not interpreted here and may be null.
         */
        private Integer level;
        private String sparePartName;
        private String sparePartType;
        private String modelType;
        private String unit;
        private String warehousing;
        /**
         * inventoryStock, maxInventoryNumber and minInventoryNumber are independent boxed values.
         * Nothing checks that stock lies between min and max, and any of them may be null.
         */
        private Integer inventoryStock;
        private Integer maxInventoryNumber;
        private Integer minInventoryNumber;

        public Integer getId() {
            return id;
        }

        public Integer getLevel() {
            return level;
        }

        public String getSparePartName() {
            return sparePartName;
        }

        public String getSparePartType() {
            return sparePartType;
        }

        public String getModelType() {
            return modelType;
        }

        public String getUnit() {
            return unit;
        }

        public String getWarehousing() {
            return warehousing;
        }

        public Integer getInventoryStock() {
            return inventoryStock;
        }

        public Integer getMaxInventoryNumber() {
            return maxInventoryNumber;
        }

        public Integer getMinInventoryNumber() {
            return minInventoryNumber;
        }
    }

    public static class parameter {
        private Integer totalNumber;
        /**
         * Held as a Float, so a large total keeps only about 7 significant digits. For example,
         * 12345678.9f stores as 12345679.
         */
        private Float totalPrice;

        public Integer getTotalNumber() {
            return totalNumber;
        }

        public Float getTotalPrice() {
            return totalPrice;
        }
    }
}
