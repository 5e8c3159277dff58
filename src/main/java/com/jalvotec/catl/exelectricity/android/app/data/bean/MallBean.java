/*
 * Immutable points record, built in one constructor call and read through getters. There are no
 * setters, so a changed entry needs a new object. totalAmount is a double and updateTime a string
 * kept exactly as given, with no formatting here.
 */
package com.jalvotec.catl.exelectricity.android.app.data.bean;

/**
 * Local (mock) points record, shown with the wallet-detail row layout.
 * sourceType 2 = income ("+"), anything else = expense ("-").
 */
public class MallBean {
    private double totalAmount;

    private String outTradeNo;

    private int sourceType;

    private String subject;

    private String remark;

    private String updateTime;

    /**
     * Argument order is amount, trade number, source type, subject, remark, time. The four string
     * arguments can be swapped without a compile error.
     */
    public MallBean(double totalAmount, String outTradeNo, int sourceType, String subject, String remark, String updateTime) {
        this.totalAmount = totalAmount;
        this.outTradeNo = outTradeNo;
        this.sourceType = sourceType;
        this.subject = subject;
        this.remark = remark;
        this.updateTime = updateTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getSubject() {
        return subject;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
