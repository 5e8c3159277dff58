/*
 * Returns a car's detail and its drivers in one response. The outer bean simply nests two
 * read-only holders. Either part is null when the payload leaves it out, since neither field has a
 * default.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.util.List;

/**
 * Car detail with its drivers.
 */
public class TrafficDetailBean {

    /**
     * Null if the response has no carDetail object, so callers read it before using its getters.
     */
    private CarDetailBean carDetail;
    /**
     * One entry per driver linked to the car; null, not empty, when the key is absent.
     */
    private List<DriversBean> drivers;

    public CarDetailBean getCarDetail() {
        return carDetail;
    }

    public List<DriversBean> getDrivers() {
        return drivers;
    }

    /**
     * Describes the car itself, including picture references and battery state, as read-only
     * fields.
     */
    public static class CarDetailBean {

        private String carNo;
        private String vin;
        private String brand;
        private String carCategory;
        private String mac;
        private String factoryBatteryNo;
        private String vehicleFrontPic;
        private String vehicleBackPic;
        /**
         * Battery range is a double, while the charge level below is an int percentage, so 0 to
         * 100 is the expected scale for that value.
         */
        private double remainingBatteryLife;
        private int remainingBatteryPercentage;
        /**
         * An int here, while TrafficSimpleInfo keeps carType as a String, so the two cannot be
         * compared without conversion.
         */
        private int carType;

        public String getCarNo() {
            return carNo;
        }

        public String getVin() {
            return vin;
        }

        public String getBrand() {
            return brand;
        }

        public String getCarCategory() {
            return carCategory;
        }

        public String getMac() {
            return mac;
        }

        public String getFactoryBatteryNo() {
            return factoryBatteryNo;
        }

        public String getVehicleFrontPic() {
            return vehicleFrontPic;
        }

        public String getVehicleBackPic() {
            return vehicleBackPic;
        }

        public double getRemainingBatteryLife() {
            return remainingBatteryLife;
        }

        public int getRemainingBatteryPercentage() {
            return remainingBatteryPercentage;
        }

        public int getCarType() {
            return carType;
        }
    }

    /**
     * Each driver repeats carNo, so the car number can be read from a single row without the
     * surrounding detail.
     */
    public static class DriversBean {

        private String userId;
        private String avatar;
        private String realName;
        private String carNo;
        private String createTime;
        private String phone;

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealName() {
            return realName;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPhone() {
            return phone;
        }
    }
}
