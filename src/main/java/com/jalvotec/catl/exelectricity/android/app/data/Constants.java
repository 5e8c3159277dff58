/*
 * Collects the string keys used for intent extras and MMKV entries, plus a few fixed values shared
 * across the app. TOKEN is the key GlobalHttpHandlerImpl reads the Authorization header from.
 * Whatever code saves the login token must use that same key, or every request goes out with an
 * empty header. loginOrShare is the only mutable member: a static int shared across the process,
 * starting at 1 and kept only in memory. Changing the string of a key that is used with storage
 * makes values already saved under the old key unreadable.
 */
package com.jalvotec.catl.exelectricity.android.app.data;

public class Constants {

    /*是否登录或者是分享*/
    public static int loginOrShare = 1;
    /*微信APP_ID*/
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /*登录类型*/
    public static final String LOGIN = "login";
    /*首次是否同意隐私协议*/
    public static final String ISFirstAGREEPROTOCOL = "agree_protocol";
    /*接口是否返回的URL*/
    public static final String ISURL = "is_url";
    /*加密盐值*/
    public static final String DES_KEY = "YOUR_DES_KEY";
    /*通讯协议规则*/
    public static final String SCAN_RULE = "EETECH://EE4M.com/HD";
    /*session key*/
    public static final String SESSIONKEY = "sessionKey";
    /*换电站ID*/
    public static final String HANDOVERID = "handoverId";
    /*换电站TCPHOST*/
    public static final String TCPHOST = "tcpHost";
    /*换电站USER_ID*/
    public static final String USERID = "userId";
    /*换电站AMOUNT*/
    public static final String AMOUNT = "amount";
    /*换电站OPERATION_TYPE*/
    public static final String OPERATIONTYPE = "operationType";
    /*换电站SOURCE_TYPE*/
    public static final String SOURCETYPE = "sourceType";
    /*换电站ORDER_TYPE*/
    public static final String ORDERTYPE = "orderType";
    /*登录手机号*/
    public static final String LOGINMOBILE = "login_mobile";
    /*登录密码*/
    public static final String LOGINPWD = "login_pwd";
    /*记住密码*/
    public static final String REMEMBERPWD = "remember_pwd";
    /*USER_INFO*/
    public static final String USERINFO = "user_info";
    /*MALL_TOKEN*/
    public static final String MALLTOKEN = "mall_token";
    /*支付订单号*/
    public static final String OUTTRADENO = "out_trade_no";


    /*站点ID*/
    public static final String STATIONID = "station_id";
    /*标题*/
    public static final String TITLE = "title";

    /*类型*/
    public static final String TYPE = "type";
    /*跳转的来源*/
    public static final String FROM = "from";
    /*新增地址的类型*/
    public static final String ADDTYPE = "add_type";
    /*数据的位置*/
    public static final String INDEX = "index";
    /*数据的状态*/
    public static final String STATUS = "status";
    /*是否已拍照*/
    public static final String HAS_CAPTURE = "has_capture";
    /*登录后返回*/
    public static final String LOGIN_FROM = "login_from";

    /*用户类型*/
    public static final String USER_TYPE = "user_type";
    /*历史记录*/
    public static final String HISTORY = "history";
    /*城市历史记录*/
    public static final String HISTORY_CITY = "history_city";


    /*补充资料 审核状态*/
    public static final String VERIFY_DRIVER = "verify_driver";
    /**
     * Review-status keys for supplementary documents, one per kind of check plus an overall
     * status.
     */
    public static final String VERIFY_LICENSE = "verify_license";
    public static final String VERIFY_MANAGE = "verify_manage";
    public static final String VERIFY_SUCCESS = "verify_success";
    public static final String VERIFY_STATUS = "verify_status";

    /*车辆类型*/
    public static final String CAR_TYPE = "car_type";

    /*车牌号*/
    public static final String CAR_NO = "car_no";

    /*城镇信息*/
    public static final String CITY = "city";
    /*ip定位经纬度*/
    public static final String LON = "lon";
    /**
     * Kept beside LON and CITY so that a located position's coordinates, address and city code can
     * be passed or stored under consistent names.
     */
    public static final String LAT = "lat";
    public static final String ADDRESS = "address";
    public static final String CITYCODE = "city_code";


    /*标识跳转电子合同或者是扫码页面*/
    public static final String EXFINISH = "ex_finish";
    /*标识电子合同页面传递*/
    public static final String PARAMS = "params";
    /*标识电子合同页面传递*/
    public static final String DATA = "data_html";

    /*域名跳转的*/
    public static final String DOMAIN = "domain";
    /**
     * Second domain key, alongside DOMAIN, matching the two app domains in Api.
     */
    public static final String DOMAIN2 = "domain_2";

    /*域名跳转的*/
    public static final String PREFIX = "prefix";


    /*扫码携带的内容*/
    public static final String SCAN_CONTENT = "scanString";

    /*是否已失效*/
    public static final String ISIdCardExpired = "isIdCardExpired";

    /*token*/
    public static final String TOKEN = "token";

    /*做跳转的WEBURL*/
    public static final String WEBURL = "webUrl";

    /**
     * Three distinct ints, 0, 1 and 2, so a receiver can tell a splash, login or register origin
     * apart with a simple comparison.
     */
    public static final int LOGIN_FROM_SPLASH = 0;
    public static final int LOGIN_FROM_LOGIN = 1;
    public static final int LOGIN_FROM_REGISTER = 2;
}
