/*
 * Constants for the city picker's database: two bundled file names, which one counts as latest,
 * and the single table with its name, code, province and pinyin columns used for lookups.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.citypicker.db;

public class DBConfig {

    public static final String DB_NAME_V1 = "china_cities.db";
    public static final String DB_NAME_V2 = "china_cities_v2.db";

    // 最新版本的数据库文件名（目前是v2）
    public static final String LATEST_DB_NAME = DB_NAME_V2;

    // 表名（不区分版本）
    public static final String TABLE_NAME = "cities";
    public static final String COLUMN_C_NAME = "c_name";
    public static final String COLUMN_C_CODE = "c_code";
    public static final String COLUMN_C_PROVINCE = "c_province";
    public static final String COLUMN_C_PINYIN = "c_pinyin";

}
