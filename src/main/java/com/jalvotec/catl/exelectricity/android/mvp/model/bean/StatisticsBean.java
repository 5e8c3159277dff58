/*
 * Holds one car's home banner figures. swapCount comes as a string, while mileage, power and
 * consumption are doubles left unformatted.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Home banner figures for one car.
 */
public class StatisticsBean {

    private String carNo;
    private String swapCount;
    private String vin;
    private double totalMileage;
    private double usedPower;
    private double energyConsume;

    public String getCarNo() {
        return carNo;
    }

    public String getSwapCount() {
        return swapCount;
    }

    public String getVin() {
        return vin;
    }

    public double getTotalMileage() {
        return totalMileage;
    }

    public double getUsedPower() {
        return usedPower;
    }

    public double getEnergyConsume() {
        return energyConsume;
    }
}
