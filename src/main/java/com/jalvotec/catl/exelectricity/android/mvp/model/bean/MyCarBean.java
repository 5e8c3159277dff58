/*
 * Page of the user's cars, each row read-only and parsed from the response; rows is null when the
 * response omits it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.util.List;

/**
 * My-car page (findMyCars).
 */
public class MyCarBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * bindFlag "0" = binding still pending.
     */
    public static class RowsBean {

        private String vin;
        private String createTime;
        private String brand;
        private String carCategory;
        /**
         * bindFlag is text, so test it with "0".equals(bindFlag), which also copes with null; ==
         * would compare references.
         */
        private String bindFlag;
        /**
         * Both booleans default to false when the response omits them.
         */
        private boolean vehicleFlag;
        private boolean defaultFlag;

        public String getVin() {
            return vin;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBrand() {
            return brand;
        }

        public String getCarCategory() {
            return carCategory;
        }

        public String getBindFlag() {
            return bindFlag;
        }

        public boolean isVehicleFlag() {
            return vehicleFlag;
        }

        public boolean isDefaultFlag() {
            return defaultFlag;
        }
    }
}
