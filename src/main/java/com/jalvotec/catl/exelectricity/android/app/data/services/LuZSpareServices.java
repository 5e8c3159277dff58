package com.jalvotec.catl.exelectricity.android.app.data.services;

import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.bean.SignInfo;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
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

/**
 * 备用接口
 */
public interface LuZSpareServices {

    /**
     * 用户手机号登陆
     */
    @Headers("Domain-Name: domain2")
    @POST("/upf/user/common/login")
    Observable<BaseResponse<Object>> login(
            @Body RequestBody params
    );

    /**
     * 发送短信
     */
    @Headers("Domain-Name: domain2")
    @GET("/upf/sendSms/getCode")
    Observable<BaseResponse<Object>> sendMsgCode(
            @Query("phone") String phone
    );

    /**
     * 校验短信验证码
     */
    @Headers("Domain-Name: domain2")
    @POST("/upf/mobile/checkCode")
    Observable<BaseResponse<Object>> doVerifyMsgCode(
            @Body RequestBody params
    );

    /**
     * 提交注册
     */
    @Headers("Domain-Name: domain2")
    @POST("/upf/user/registerMember")
    Observable<BaseResponse<Object>> doRegister(
            @Body RequestBody params
    );

    /**
     * 重置密码
     */
    @Headers("Domain-Name: domain2")
    @POST("/upf/mobile/updateCodePwd")
    Observable<BaseResponse<Object>> doResetPwd(
            @Body RequestBody params
    );

    /**
     * 获取认证信息
     */
    @Headers("Domain-Name: domain2")
    @GET("/upf/mobile/getVerifyInfo")
    Observable<BaseResponse<Object>> getVerifyInfo(
            @Query("type") String type
    );

    /**
     * 修改个人资料
     */
    @Headers("Domain-Name: domain2")
    @POST("/upf/mobile/editUserInfo")
    Observable<BaseResponse<Object>> editPersonalInfo(
            @Body RequestBody params
    );

    /**
     * 获取上传 sign
     */
    @Headers("Domain-Name: domain2")
    @GET("/upf/file/oss/sts")
    Observable<BaseResponse<SignInfo>> getUploadSignInfo(
            @Query("bucketEnum") String bucketEnum
    );

    /**
     * 获取个人资料
     */
    @Headers("Domain-Name: domain2")
    @GET("/upf/member/getMobilePlatformUserInfo")
    Observable<BaseResponse<UserInfo>> getNewPersonalInfo(
    );

    /**
     * 上传头像
     */
    @Headers("Domain-Name: domain2")
    @Multipart
    @POST("/upf/mobile/avatar")
    Observable<BaseResponse<Object>> upLoadImage(
            @PartMap Map<String, RequestBody> map,
            @Part MultipartBody.Part imgFile
    );

    /**
     * 修改登录密码<br>
     * <p>
     * desc formdata
     */
    @Headers("Domain-Name: domain2")
    @FormUrlEncoded
    @POST("/upf/mobile/updatePwd")
    Observable<BaseResponse<Object>> doModifyLoginPwd(
            @FieldMap Map<String, Object> map
    );

    /**
     * 用户提交实名认证信息
     */
    @Headers("Domain-Name: domain2")
    @GET("/upf/mobile/verified")
    Observable<BaseResponse<Object>> doCertificate(
            @QueryMap Map<String, Object> map
    );

    /**
     * 身份证正面校验及OCR识别
     */
    @Headers("Domain-Name: domain2")
    @FormUrlEncoded
    @POST("/upf/mobile/checkIdCardImg")
    Observable<BaseResponse<Object>> doVerifyIdentityImage(
            @FieldMap Map<String, Object> map
    );

    /**
     * 用户行驶证/营运证上传
     */
    @Headers("Domain-Name: domain2")
    @FormUrlEncoded
    @POST("/upf/mobile/uploadOperatingLicense")
    Observable<BaseResponse<Object>> doVerifyManageImage(
            @FieldMap Map<String, Object> map
    );

    /**
     * 驾驶证校验及OCR识别
     */
    @Headers("Domain-Name: domain2")
    @FormUrlEncoded
    @POST("/upf/mobile/verifiedDriverLicense")
    Observable<BaseResponse<Object>> doVerifyDriverImage(
            @FieldMap Map<String, Object> map
    );

    /**
     * 退出登录
     */
    @Headers("Domain-Name: domain2")
    @POST("/upf/user/logout")
    Observable<BaseResponse<Object>> loginOut(
    );

}
