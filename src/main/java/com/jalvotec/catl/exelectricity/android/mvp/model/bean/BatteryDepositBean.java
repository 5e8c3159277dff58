/*
 * Deposit option read from a response; only getters exist, so depositCode, depositMoney and type
 * are set reflectively by the JSON parser.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * 保证金套餐 (getEnabledBatteryDeposit). type 1 = single battery, else double.
 */
public class BatteryDepositBean {

    private String depositCode;
    private String depositMoney;
    private int type;

    public String getDepositCode() {
        return depositCode;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public int getType() {
        return type;
    }
}
