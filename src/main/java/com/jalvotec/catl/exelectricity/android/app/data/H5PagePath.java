package com.jalvotec.catl.exelectricity.android.app.data;

public class H5PagePath {

    /**
     * Only H5PAGE_AGREEMENT uses the local PREFIX; the other three are full remote addresses.
     */
    public static class AGREEMENT {
        /*前缀*/
        private static final String PREFIX = "file:///android_asset/h5/index.html#/pages";
        /*协议*/
        public static final String H5PAGE_AGREEMENT = PREFIX + "/termsAgreement/termsAgreement";
        /*用户协议*/
        public static final String H5PAGE_USER_AGREEMENT = "http://h5.example:8688/h5/index.html#/pages/index/index";
        /*隐私政策*/
        public static final String H5PAGE_PRIVATE_POLICE = "http://h5.example:8688/h5/index.html#/pages/privacyPolicy/privacyPolicy";
        /*用户服务协议*/
        public static final String H5PAGE_USER_SERVICE_POLICE = "http://h5.example:8688/h5/index.html#/pages/index/index";

    }


    /**
     * Every page here is local: PREFIX plus a route, resolved once as a compile-time constant.
     */
    public static class INTEGER_MALL {
        /*前缀*/
        private static final String PREFIX = "file:///android_asset/h5/index.html#/pages";
        /*商城主页*/
        public static final String H5PAGE_MAIN = PREFIX + "/shop/index";
        /*订单页面*/
        public static final String H5PAGE_ORDER = PREFIX + "/productOrder/orderList/orderList";
        /*积分相关页面*/
        public static final String H5PAGE_INTEGER = PREFIX + "/integral/integralDetail/integralDetail";
        /*签到*/
        public static final String H5PAGE_SIGN = PREFIX + "/signInPage/signInPage";
        /*地址*/
        public static final String H5PAGE_ADDRESS = PREFIX + "/my/myAddressList/myAddressList";
        /*会员*/
        public static final String H5PAGE_VIP = PREFIX + "/memberCenter/memberCenter";
        /*营业消息*/
        public static final String H5PAGE_BUSINESS_MSG = PREFIX + "/my/myMessage/currencyMsg/currencyMsg";
        /*系统通知*/
        public static final String H5PAGE_SYSTEM_MSG = PREFIX + "/my/myMessage/systemMsg/systemMsg";
        /*运营消息*/
        public static final String H5PAGE_MANAGE_MSG = PREFIX + "/my/myMessage/operateMsg/operateMsg";

    }
}
