/*
 * Declares the app's remote HTTP API as a Retrofit interface: each method describes one endpoint,
 * and Retrofit turns a call into a request whose reply is parsed into BaseResponse of the declared
 * payload type and emitted through an RxJava Observable. Arguments reach the server in one of four
 * ways: query strings on GET methods, a serialized @Body, url-encoded form fields, or multipart
 * parts for file uploads. Some server paths are shared by several methods, such as the signing
 * endpoint behind getPayOrder, getChargePayOrder and getPayOrderByWx, or findMyCars behind both
 * getMyCars overloads. Those methods differ only in their name or in the type their reply is
 * parsed into.
 */
package com.jalvotec.catl.exelectricity.android.app.data.services;

import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.app.data.bean.SignInfo;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.BatteryDepositBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.DepositOrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ExStoreBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.FindChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordListBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseBatteryBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyDriverBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyPackageBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PackageBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PersonalCenterBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHisBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptOrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.StatisticsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficSimpleInfo;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserRealInfo;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LuZServices {

    /**
     * TODO 获取plat token
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("http://192.168.2.47:8091/v1/rpm-member/sso/third/login")
    Observable<BaseResponse<Object>> getToken();

    /**
     * TODO 获取商城用户token
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/admin/rpm/token/getRpmToken")
    Observable<BaseResponse<Object>> getMallToken(@Query("userName") String userName);

    /**
     * TODO 获取未读消息数量
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/admin/rpm/token/countWithUnRead")
    Observable<BaseResponse<Object>> getUnReadMsg();

    /**
     * TODO 设置全部消息已读
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/admin/rpm/token/allRead")
    Observable<BaseResponse<Object>> setAllMsgRead();

    /**
     * TODO 用户名/密码登录
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/upf/user/login")
    Observable<BaseResponse<Object>> login(@Body RequestBody loginBean);

    /**
     * TODO 用户注册
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/upf/user/registerMember")
    Observable<BaseResponse<Object>> doRegister(@Body RequestBody registerBean);

    /**
     * TODO 登出
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/upf/user/logout")
    Observable<BaseResponse<Object>> loginOut();

    /**
     * TODO 获取验证码
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/upf/sendSms/getCode")
    Observable<BaseResponse<Object>> sendMsgCode(@Query("phone") String phone);

    /**
     * TODO 验证验证码
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/upf/mobile/checkCode")
    Observable<BaseResponse<Object>> doVerifyMsgCode(@Body RequestBody verifyBean);

    /**
     * TODO 重置登录密码
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/upf/mobile/updateCodePwd")
    Observable<BaseResponse<Object>> doResetPwd(@Body RequestBody resetPwd);

    /**
     * TODO 修改登录密码
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/upf/mobile/updatePwd")
    Observable<BaseResponse<Object>> doModifyLoginPwd(@FieldMap Map<String, Object> fetchBean);

    /**
     * TODO 获取人证信息
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/upf/mobile/getVerifyInfo")
    Observable<BaseResponse<Object>> getVerifyInfo(@Query("type") String type);

    /**
     * TODO 人证核身
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/upf/mobile/verified")
    Observable<BaseResponse<Object>> doCertificate(@QueryMap Map<String, Object> fetchBean);

    /**
     * TODO 获取个人基本信息
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/upf/mobile/getInfo")
    Observable<BaseResponse<Object>> getPersonalInfo();

    /**
     * TODO 获取平台用户信息
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/upf/member/getMobilePlatformUserInfo")
    Observable<BaseResponse<UserInfo>> getNewPersonalInfo();

    /**
     * TODO 获取我的个人中心信息
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/pay/userExtend/getPersonalCenter")
    Observable<BaseResponse<PersonalCenterBean>> getPersonalCenterInfo();

    /**
     * TODO 编辑个人资料
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/upf/mobile/editUserInfo")
    Observable<BaseResponse<Object>> editPersonalInfo(@Body RequestBody personalBean);

    /**
     * TODO 身份证正反面识别
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/upf/mobile/checkIdCardImg")
    Observable<BaseResponse<Object>> doVerifyIdentityImage(@FieldMap Map<String, Object> fetchBean);

    /**
     * TODO 验证行驶证同名同照
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/exchange/carBindRecord/verifiedVehicleLicense")
    Observable<BaseResponse<Object>> doVerifyLicenseImage(@FieldMap Map<String, Object> fetchBean);

    /**
     * TODO 验证驾驶证同名同照
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/upf/mobile/verifiedDriverLicense")
    Observable<BaseResponse<Object>> doVerifyDriverImage(@FieldMap Map<String, Object> fetchBean);

    /**
     * TODO 验证经营证同名同照
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/upf/mobile/uploadOperatingLicense")
    Observable<BaseResponse<Object>> doVerifyManageImage(@FieldMap Map<String, Object> fetchBean);

    /**
     * TODO 获取换电站列表
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/exchange/stationInfo/findStationInfoList")
    Observable<BaseResponse<List<ChargeSpotsBean>>> getExchangeList(@Body RequestBody requestMap);

    /**
     * TODO 获取换电站列表
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/exchange/stationInfo/findList")
    Observable<BaseResponse<FindChargeSpotsBean>> findExchangeList(@Body RequestBody requestMap);

    /**
     * TODO 获取按规则划分的电池数量
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/stationBatteryInfo/batteryCountGroupSoc")
    Observable<BaseResponse<Object>> getBatteryDetail(@Query("stationId") String stationId);

    /**
     * TODO 查询首页统计信息
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/dataStatistics/appHomePage/baseInfo")
    Observable<BaseResponse<List<StatisticsBean>>> getHomeStatics();

    /**
     * TODO 修改用户支付密码
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/pay/userExtend/updatePayPassword")
    Observable<BaseResponse<Object>> modifyPayPassword(@FieldMap Map<String, Object> fetchBean);

    /**
     * TODO 扫码后查询该电量抬杆
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/exchange/scanCode/canLetCarChangePower")
    Observable<BaseResponse<Object>> scanToCharge(@Body RequestBody requestMap);

    /**
     * TODO 校验车牌号
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/exchange/scanCode/checkCarNo")
    Observable<BaseResponse<Object>> verifyCarNo(@Body RequestBody requestMap);

    /**
     * TODO 获取订单编号
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/orderInfo/findUserOrderNum")
    Observable<BaseResponse<Object>> getOrderNumber();

    /**
     * TODO 删除生成的订单编号
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/")
    Observable<BaseResponse<Object>> deleteOrder(@QueryMap Map<String,Object> orderNo);

    /**
     * TODO 扫码后根据platformKey查询换电信息
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/scanCode/scanCanLetCarChangePower")
    Observable<BaseResponse<Object>> getCertainInfoByPlatformKey(@Query("platformKey") String platformKey);

    /**
     * TODO 获取单独购买时的支付签名串,获取订单串后,服务器返回签名串,然后拿去分别请求不同的支付方式
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/pay/pay/orderInfoWithSignCommon")
    Observable<BaseResponse<Object>> getPayOrder(@Body Map<String,Object> orderParam);

    /**
     * TODO 获取换电订单的支付签名串
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/pay/pay/orderInfoWithSignCommon")
    Observable<BaseResponse<Object>> getChargePayOrder(@Body Map<String,Object> orderParam);

    /**
     * TODO 查询交易状态
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/pay/tradeOrder/selectTradeOrderStatus")
    Observable<BaseResponse<Object>> queryPayStatus(@Body Map<String,Object> orderParam);

    /**
     * TODO 微信支付
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/pay/pay/orderInfoWithSignCommon")
    Observable<BaseResponse<Object>> getPayOrderByWx(@Body Map<String,Object> orderParam);

    /**
     * TODO 查询待支付订单
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/pay/userTrade/getWaitPayOrder")
    Observable<BaseResponse<NoPaidBean>> queryOrderParam(@QueryMap Map<String,Object> queryParam);

    /**
     * TODO 根据用户id查询该用户的钱包余额
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/pay/userExtend/selectOne")
    Observable<BaseResponse<WalletBean>> getWalletAmount(@Query("userId") String userId);

    /**
     * TODO 个人中心查询当前用户订单状态
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/orderInfo/checkUserOrderStatus")
    Observable<BaseResponse<WalletBean>> getNoPaidInfo(@Query("userId")String userId);

    /**
     * TODO 手机端查询签名串
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/")
    Observable<BaseResponse<Object>> getPayOrderByCombo(@Body Map<String,Object> orderParamCombo);

    /**
     * TODO 查询套餐所有月份信息
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/market/package/listOnSalePackages")
    Observable<BaseResponse<List<PackageBean>>> listOnSalePackages(@Query("areaCity") String areaCity);

    /**
     * TODO 查询我的套餐
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/market/package/listMyPackages")
    Observable<BaseResponse<List<MyPackageBean>>> listMyPackages(@Query("userId") String userId);

    /**
     * TODO 设置该电池数量为自定义
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/")
    Observable<BaseResponse<Object>> setBatteryDefaultCount();

    /**
     * TODO APP查询换电站名称和ID
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/stationCompany/findSimpleList")
    Observable<BaseResponse<List<ExStoreBean>>> getExStoreList();

    /**
     * TODO 获取用户所有真实信息
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/upf/mobile/getUsersIdentities")
    Observable<BaseResponse<List<UserRealInfo>>> getUsersIdentities(@Query("userIds") String userIds);

    /**
     * TODO 获取我的交接车列表
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/handoverRecord/getHandoverRecords")
    Observable<BaseResponse<JoinRecordListBean>> getHandoverRecords(@QueryMap Map<String,Object> queryParam);

    /**
     * TODO 根据车架号查询这辆车的交接车流程,查询某台车交车/接车详细信息
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/handoverRecord/getHandoverDetail")
    Observable<BaseResponse<JoinDetailBean>> getHandoverDetail(@Query("vin") String vin,@Query("handoverType") int handoverType);

    /**
     * TODO 查询某条车/接车信息详情,记录列表详情
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/handoverRecord/getHandoverRecordsInfo")
    Observable<BaseResponse<JoinRecordDetailBean>> getHandoverRecordsInfo(@Query("handoverId") String handoverId);

    /**
     * TODO 确认接车/确认交车
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/exchange/handoverRecord/insertAccept")
    Observable<BaseResponse<Object>> insertAccept(@Body Map<String,Object> insertParam);

    /**
     * TODO 拒绝接车
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/handoverRecord/refuseReceive")
    Observable<BaseResponse<Object>> refuseReceive(@Query("vin")String vin,@Query("remark")String remark);

    /**
     * TODO 取消交接车
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/handoverRecord/cancelGive")
    Observable<BaseResponse<Object>> cancelJiaoBan(@Query("handoverId")String handoverId);

    /**
     * TODO 查询车辆绑定详情
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/carBindRecord/getCarBindDetail")
    Observable<BaseResponse<TrafficDetailBean>> getMyCarDetail(@Query("vin") String vin);

    /**
     * TODO 设置默认车辆VIN
     *
     * @return Observable
     */
    @GET("/exchange/carBindRecord/changeDefaultCar")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<Object>> doSetDefaultCar(@Query("vin") String vin);

    /**
     * TODO 解绑某辆车
     *
     * @return Observable
     */
    @GET("/exchange/carBindRecord/unbindCar")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<Object>> doUnBindCar(@Query("vin") String vin);

    /**
     * TODO 解绑主/副驾接口
     *
     * @return Observable
     */
    @GET("/exchange/carBindRecord/unbindDriver")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<Object>> doUnBindDriver(@QueryMap Map<String,Object> dataMap);

    /**
     * TODO 添加主/副驾申请
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/exchange/appUserDriver/apply")
    Observable<BaseResponse<Object>> doAddDriverApply(@Body Map<String,Object> fetchBean);

    /**
     * TODO 根据手机号查询用户基本信息
     *
     * @return Observable
     */
    @GET("/upf/mobile/getUserInfoByPhone")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<Object>> getDriverInfoByPhoneNo(@Query("phone") String phone);

    /**
     * TODO 查询选择列表
     *
     * @return Observable
     */
    @GET("/exchange/carBindRecord/findMyCars")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<ListItem<CarChooseBean>>> getMyCars();

    /**
     * TODO 切换默认车辆
     *
     * @return Observable
     */
    @GET("/exchange/carBindRecord/changeDefaultCar")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<Object>> changeDefaultCar(@Query("vin") String vin);

    /**
     * TODO 我的车列表
     *
     * @return Observable
     */
    @GET("/exchange/carBindRecord/findMyCars")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<MyCarBean>> getMyCars(@QueryMap Map<String,Object> dataMap);

    /**
     * TODO 查询用户本人及已审核的关联车辆
     *
     * @return Observable
     */
    @GET("/exchange/appUserDriver/listSelfAndCheckedByUserId")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<List<MyCarBean>>> getRelationTraffic(@Query("userId") String userId);

    /**
     * TODO 获取未绑定交通工具时的基本信息
     *
     * @return Observable
     */
    @GET("/exchange/appUserCar/getNotSelfCar")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<Object>> getNotSelfCar(@Query("userId") String userId);

    /**
     * TODO 根据车牌号查询车型信息
     *
     * @return Observable
     */
    @GET("/exchange/ypc/car/getCarInfoByNo")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<CarBean>> getCarTypeByCarNo(@Query("carNo") String carNo);

    /**
     * TODO 获取车牌号是否已经被申请过
     *
     * @return Observable
     */
    @GET("/exchange/appUserCar/getOtherCarInfo")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<Object>> getOtherCarInfo(@Query("carNo") String carNo);

    /**
     * TODO 添加新交通工具
     *
     * @return Observable
     */
    @POST("/exchange/carBindRecord/addCar")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<Object>> doAddCarApply(@Body Map<String,Object> queryBody);

    /**
     * TODO 获取我的司机列表
     *
     * @return Observable
     */
    @GET("/exchange/appUserDriver/listMyDrivers")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<List<MyDriverBean>>> getMyDrivers(@Query("userId")String userId);

    /**
     * TODO 根据VIN获取车辆信息
     *
     * @return Observable
     */
    @GET("/exchange/carBindRecord/getByVin")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<TrafficSimpleInfo>> getTrafficInfoByVin(@Query("vin") String vin);

    /**
     * TODO 获取车的行驶证信息
     *
     * @return Observable
     */
    @GET("/exchange/carBindRecord/getVehicleLicense")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<Object>> getVehicleLicense(@Query("vin") String vinCode);


    /**
     * TODO 上传头像
     *
     * @return Observable
     */
    @Multipart
    @Headers({"Domain-Name: domain"})
    @POST("/upf/mobile/avatar")
    Observable<BaseResponse<Object>> upLoadImage(@PartMap Map<String, RequestBody> params,
                                                 @Part MultipartBody.Part file);

    /**
     * TODO 上传交车图片
     *
     * @return Observable
     */
    @Multipart
    @Headers({"Domain-Name: domain"})
    @POST("/exchange/file/uploadFile")
    Observable<BaseResponse<Object>> upLoadTrafficImage(@PartMap Map<String, RequestBody> params,
                                                        @Part MultipartBody.Part file);

    /**
     * TODO 文件上传
     *
     * @return Observable
     */
    @Multipart
    @Headers({"Domain-Name: domain"})
    @POST("/")
    Observable<BaseResponse<List<String>>> upLoadImages(@PartMap Map<String, RequestBody> params,
                                                        @Part List<MultipartBody.Part> tempPics);

    /**
     * TODO 获取上传签名串
     *
     * @return Observable
     */
    @GET("/file/oss/sts")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<SignInfo>> getUploadSignInfo(@Query("type") int type);

    /**
     * TODO 获取钱包余额明细
     *
     * @return Observable
     */
    @GET("/pay/userTrade/walletBalanceRecord")
    @Headers({"Domain-Name: domain"})
    Observable<BaseResponse<WalletDetailBean>> getWalletDetail(@QueryMap Map<String,Object> dataMap);

    /**
     * TODO 设置支付密码
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/pay/userExtend/setPayPassword")
    Observable<BaseResponse<Object>> setPayPassword(@FieldMap Map<String, Object> fetchBean);

    /**
     * TODO 检查支付密码
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/pay/userExtend/checkPayPassword")
    Observable<BaseResponse<Object>> checkPayPassword(@Field("payPassword") String payCode);

    /**
     * TODO 校验验证码
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/pay/userExtend/checkCode")
    Observable<BaseResponse<Object>> checkMsgCode(@FieldMap Map<String, Object> fetchBean);

    /**
     * TODO 获取验证码
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/pay/userExtend/getCode")
    Observable<BaseResponse<Object>> getMsgCode(@FieldMap Map<String, Object> fetchBean);

    /**
     * TODO 是否设置支付密码
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/pay/userExtend/ifSetPayPassword")
    Observable<BaseResponse<Object>> checkPayPwdStatus();

    /**
     * TODO 删除发票抬头
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/pay/invoiceHeader/delete")
    Observable<BaseResponse<Object>> deleteReceiptHeader(@Query("id") String id);

    /**
     * TODO 修改发票抬头
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/pay/invoiceHeader/update")
    Observable<BaseResponse<Object>> updateReceiptHeader(@Body Map<String, Object> params);

    /**
     * TODO 获取当前用户发票所有抬头
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/pay/invoiceHeader/queryAll")
    Observable<BaseResponse<List<ReceiptHeaderBean>>> getReceiptHeaders();

    /**
     * TODO 按类型查询发票抬头
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/pay/invoiceHeader/queryByType")
    Observable<BaseResponse<List<ReceiptHeaderBean>>> queryByType(@QueryMap Map<String, Object> params);

    /**
     * TODO 新增发票抬头
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/pay/invoiceHeader/add")
    Observable<BaseResponse<Object>> addReceiptHeader(@Body Map<String, Object> params);

    /**
     * TODO 新增发票
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/pay/userInvoice/addInvoice")
    Observable<BaseResponse<Object>> addInvoice(@Body Map<String, Object> params);

    /**
     * TODO 查看发票开票历史
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/pay/invoiceHistory/queryAll")
    Observable<BaseResponse<ReceiptHisBean>> queryReceiptHis(@QueryMap Map<String, Object> params);

    /**
     * TODO 查看可以申请发票订单
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/pay/tradeOrder/listInvoiceOrder")
    Observable<BaseResponse<ReceiptOrderBean>> listInvoiceOrder(@QueryMap Map<String, Object> params);

    /**
     * TODO 批量一键开票
     *
     * @return Observable
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: domain"})
    @POST("/pay/invoiceHistory/batchSend")
    Observable<BaseResponse<Object>> batchSend(@Field("outTradeNos") String outTradeNos);

    /**
     * TODO 退款
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/pay/alipay/refund")
    Observable<BaseResponse<Object>> refund(@Body Map<String, Object> params);

    /**
     * TODO 查询订单列表
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/orderInfo/findOrderList")
    Observable<BaseResponse<List<OrderBean>>> queryOrderList(@QueryMap Map<String, Object> params);

    /**
     * TODO 查询订单详情
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/orderInfo/exchangePowerOrderInfo")
    Observable<BaseResponse<OrderDetailBean>> queryOrderDetail(@QueryMap Map<String, Object> params);

    /**
     * TODO 查询押金套餐列表
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/market/batteryDeposit/getEnabledBatteryDeposit")
    Observable<BaseResponse<List<BatteryDepositBean>>> getBatteryDeposit();

    /**
     * TODO 查询是否可以购买押金套餐
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/market/batteryDeposit/checkBuyBatteryDeposit")
    Observable<BaseResponse<Boolean>> checkBuyBatteryDeposit(@Query("vin") String vin);

    /**
     * TODO 购买押金套餐
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/market/batteryDeposit/buyBatteryDeposit")
    Observable<BaseResponse<DepositOrderBean>> buyBatteryDeposit(@Query("vin") String vin, @Query("depositCode") String depositCode);

    /**
     * TODO 购买套餐第一步
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @POST("/market/package/buy")
    Observable<BaseResponse<Object>> doBuyComboStepFirst(@Body Map<String, Object> params);

    /**
     * TODO 购买电池租赁套餐第一步
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/market/batteryRental/buy")
    Observable<BaseResponse<Object>> doBuyBatteryRentalFirst(@Query("code") String buyKey, @Query("num") int batteryCount, @Query("vin") String vin);

    /**
     * TODO 查询租赁电池列表
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/market/batteryRental/findPage")
    Observable<BaseResponse<LeaseBatteryBean>> getLeaseBatteryList(@Query("status") int status,
                                                                   @Query("inCarBatteryCount") int inCarBatteryCount);

    /**
     * TODO 查询租赁电池订单列表
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/market/batteryRental/findBatteryRentalOrderPage")
    Observable<BaseResponse<ListItem<LeaseOrderBean>>> findBatteryRentalOrderPage(@Query("status") int status,
                                                                                   @Query("pageNum") int pageNum,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * TODO 获取此用户是否办理过交车
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/handoverRecord/getHandoverType")
    Observable<BaseResponse<Object>> queryJoinStatus();

    /**
     * TODO 查询多车交接列表
     *
     * @return Observable
     */
    @Headers({"Domain-Name: domain"})
    @GET("/exchange/handoverRecord/getMultiCarHandoverType")
    Observable<BaseResponse<List<JoinCarBean>>> getJoinCarList(@Query("handoverType")int handoverType);
}
