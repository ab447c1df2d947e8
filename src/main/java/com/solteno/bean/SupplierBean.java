/*
 * Read-only supplier record holding a row id, a separate supplierId, and name and contact strings.
 */
package com.solteno.bean;

/**
 * 供应商
 */
public class SupplierBean {
    private Integer id;
    /**
     * Distinct from id. Both are nullable Integers, and nothing here ties them together.
     */
    private Integer supplierId;
    private String supplierName;
    private String contacts;
    private String contactNumber;

    public Integer getId() {
        return id;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
