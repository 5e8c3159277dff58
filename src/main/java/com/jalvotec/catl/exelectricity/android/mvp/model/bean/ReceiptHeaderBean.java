/*
 * Holds one saved invoice header, read-only, and is passed whole to another screen as a
 * Serializable extra. It carries the company's tax and bank details next to two separate type
 * codes.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.io.Serializable;

/**
 * Invoice header. invoiceType 1 = common, else VAT special; type 1 company, 2 personal.
 * Serializable: passed as extra "bean".
 */
public class ReceiptHeaderBean implements Serializable {

    private String id;
    private String name;
    private String taxNum;
    private String address;
    private String telephone;
    private String bank;
    private String account;
    /**
     * invoiceType and type are independent codes. An absent value leaves 0, which falls into the
     * "else, VAT special" side of the invoiceType rule and matches neither 1 nor 2 for type.
     */
    private int invoiceType;
    private int type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public int getType() {
        return type;
    }
}
