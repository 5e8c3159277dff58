/*
 * Plain holder: all four values are set once in the constructor and are only read afterwards.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.citypicker.model;

/**
 * 城市：名称、省份、拼音（热门/历史城市用分组名代替）、城市编码
 */
public class City {
    private String name;

    private String province;

    private String pinyin;

    private String code;

    /**
     * No argument is checked; null values are stored as given.
     */
    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }
}
