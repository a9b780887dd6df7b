package com.pellatra.frame_bus.api;

import com.pellatra.frame_bus.api.request.PwsLoginReq;
import com.pellatra.frame_bus.api.request.SendSmsReq;
import com.pellatra.frame_bus.api.result.AuthLoginBean;
import com.pellatra.frame_bus.api.result.AuthResult;
import com.pellatra.frame_bus.api.result.BaseResult;
import com.pellatra.frame_bus.api.result.HttpResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 授权接口
 */
public interface AuthApi {

    /**
     * Declared with a raw HttpResult, so callers get no typed payload from this call.
     */
    @POST("sendSms")
    Flowable<HttpResult>  loginSendSms(@Body SendSmsReq request);

    /**
     * Reuses SendSmsReq as the body, so code login carries the same request type as sendSms.
     */
    @POST("login/code")
    Flowable<HttpResult<AuthResult>> loginBySms(@Body SendSmsReq request);


    /**
     * Password login; on success the payload is parsed as AuthResult inside HttpResult.
     */
    @POST("login/password")
    Flowable<HttpResult<AuthResult>> loginPws(@Body PwsLoginReq request);


    /**
     * 忘记密码或者修改密码
     * @param phone
     * @param code
     * @param ccCode
     * @param newPassword
     * @param repeatPassword
     * @return
     */
    @FormUrlEncoded
    @POST("user/forgetOrUpdatePassword")
    Flowable<BaseResult> userForgetPassword(@Field("cc_code") String ccCode,@Field("code") String code,
                                            @Field("newPassword") String newPassword,@Field("repeatPassword") String repeatPassword,
                                            @Field("phone") String phone);

    /**
     * 发送短信
     * @return
     */
    @GET("user/validate/sms")
    Flowable<BaseResult> userValidateSms(@Query("cc_code") String cc_code, @Query("phone") String phone,@Query("sms_type") String sms_type,@Query("language") String language);


    /**
     * 注册用户信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/register")
    Flowable<BaseResult> userRegister(@FieldMap Map<String, Object> params);


    /**
     * 注册用户信息
     *
     * @param appid 设备标识
     * @return
     */
    @GET("api/user/register")
    Flowable<BaseResult> userRegisters(@Query("app_id") String appid,@Query("register_num") String register_num,
    												@Query("register_time") String register_time);



    /**
     * 认证用户信息
     * @param cc_code
     * @param phone
     * @param idCard
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("user/addAuthentication")
    Flowable<BaseResult> userAddAuthentication(@Field("cc_code") String cc_code,@Field("phone") String phone,
                                               @Field("idCard") String idCard,@Field("name") String name);

    /**
     * oauth/token获取token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Flowable<AuthLoginBean> oauthToken(@FieldMap Map<String, Object> params);

}
