/*
 * Holds the server addresses and the response codes that GlobalHttpHandlerImpl checks in every
 * JSON response body.
 */
package com.jalvotec.catl.exelectricity.android.app.data;

/**
 * api对象
 */
public interface Api {

    String PRE_IMAGE = "";

    //外网正式环境主域名
    String APP_DOMAIN = "http://app.example/v1/";
    String APP_DOMAIN_2 = "http://app.example/";                                          //外网域名
    String APP_SOCKET = "http://app.example:5000";                                 //长连接地址

    //H5页面地址
    String H5_HOST = "http://app.example/h5/#/pages";                                     //H5正式域名

    /**
     * Codes 501 and 401 both open the dialog with type 0; SSO_CODE 417 opens it with type 1.
     */
    int TOKEN_INVALIDATE = 501;                                                         //token失效
    int TOKEN_INVALIDATE2 = 401;                                                         //token失效
    int SSO_CODE = 417;
}
