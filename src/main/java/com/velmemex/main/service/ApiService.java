package com.velmemex.main.service;

import com.velmemex.base.bean.InstitutionSettingBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.ChangeUserInfoRequest;
import com.velmemex.base.request.GetInstitutionSettingRequest;
import com.velmemex.main.entity.VersionMessageEntity;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.GetVersionRequest;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.request.RegisterRequest;
import com.velmemex.main.request.ResetPassWordRequest;
import com.velmemex.main.request.WeChatBindRequest;
import com.velmemex.main.request.WeChatLoginRequest;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 主模块接口：登录、注册、微信登录与绑定、找回密码、版本更新、机构配置
 */
public interface ApiService {

    /**
     * 手机号密码登录
     *
     * @param body {@link LoginRequest}
     * @return
     */
    @POST("Account/LoginForCustomAppV2")
    Observable<BaseResponse<UserInfoBean>> Login(@Body LoginRequest body);

    /**
     * 微信登录
     *
     * @param body {@link WeChatLoginRequest}
     * @return
     */
    @POST("Account/WeChatLoginV2")
    Observable<BaseResponse<UserInfoBean>> WeChatLogin(@Body WeChatLoginRequest body);

    /**
     * 微信绑定手机号
     *
     * @param body {@link WeChatBindRequest}
     * @return
     */
    @POST("Account/WeChatBindV2")
    Observable<BaseResponse<UserInfoBean>> WeChatBind(@Body WeChatBindRequest body);

    /**
     * 请求手机验证码
     *
     * @param body {@link GetVerificationCodeRequest}
     * @return
     */
    @POST("Account/GetPhoneIdentifyCode")
    Observable<BaseResponse> GetVerificationCode(@Body GetVerificationCodeRequest body);

    /**
     * 注册
     *
     * @param body {@link RegisterRequest}
     * @return
     */
    @POST("Account/userRegisterForCmp")
    Observable<BaseResponse> RegisterForCrm(@Body RegisterRequest body);

    /**
     * 修改用户基本信息（头像返回图片地址）
     *
     * @param body {@link ChangeUserInfoRequest}
     * @return
     */
    @POST("Setting/UpdateUserInfo")
    Observable<BaseResponse<String>> ChangeUserInfo(@Body ChangeUserInfoRequest body);

    /**
     * 获取安卓最新版本
     *
     * @param body {@link GetVersionRequest}
     * @return
     */
    @POST("System/GetAndroidVersion")
    Observable<BaseResponse<VersionMessageEntity>> GetVersion(@Body GetVersionRequest body);

    /**
     * 获取机构配置
     *
     * @param body {@link GetInstitutionSettingRequest}
     * @return
     */
    @POST("Training/GetSchoolConfig")
    Observable<BaseResponse<InstitutionSettingBean>> GetInstitutionSetting(@Body GetInstitutionSettingRequest body);

    /**
     * 忘记密码，重置密码
     *
     * @param body {@link ResetPassWordRequest}
     * @return
     */
    @POST("Account/UpdatePsw")
    Observable<BaseResponse> UpdatePassword(@Body ResetPassWordRequest body);
}
