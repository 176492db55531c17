/*
 * Declares the Retrofit endpoints for the user area: statistics and sign-in, feedback, profile and
 * password changes, class and study statistics, institution switching, video definitions,
 * code-scan check-in and the points store. Each method maps one relative path, resolved against
 * the base URL of the Retrofit instance that creates the implementation, and POST methods send
 * their request object as the body. Every method returns an RxJava Observable of mvvmhabit's
 * BaseResponse. Methods declared with a raw BaseResponse leave their payload untyped. Most bodies
 * extend BaseRequest for the token, but the two check-in bodies carry their own.
 */
package com.velmemex.user.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.request.ChangeUserInfoRequest;
import com.velmemex.base.request.MyClassRequest;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.user.bean.ClassStatisticsBean;
import com.velmemex.user.bean.CourseStatisticsBean;
import com.velmemex.user.bean.ExchangeDetailBean;
import com.velmemex.user.bean.ExchangeListBean;
import com.velmemex.user.bean.MyClassInfoBean;
import com.velmemex.user.bean.MyPointsBean;
import com.velmemex.user.bean.MyStatisticsStudyResponse;
import com.velmemex.user.bean.PointClassDetailBean;
import com.velmemex.user.bean.PointClassListBean;
import com.velmemex.user.bean.PointsAddressListBean;
import com.velmemex.user.bean.PointsGoodsDetailBean;
import com.velmemex.user.bean.PointsGoodsListBean;
import com.velmemex.user.bean.PointsIncomeConsumeBean;
import com.velmemex.user.bean.ProvinceBean;
import com.velmemex.user.bean.SubmitExchangeBean;
import com.velmemex.user.bean.SweepCodeClassInfo;
import com.velmemex.user.bean.UserSignInBean;
import com.velmemex.user.request.CancelAccountRequest;
import com.velmemex.user.request.ChangePasswordRequest;
import com.velmemex.user.request.ChangeSchoolRequest;
import com.velmemex.user.request.ExchangeClassRequest;
import com.velmemex.user.request.FeedbackRequest;
import com.velmemex.user.request.GetVerificationCodeRequest;
import com.velmemex.user.request.GoodsDetailRequest;
import com.velmemex.user.request.MyStudyStatisticsRequest;
import com.velmemex.user.request.PointsPostRequest;
import com.velmemex.user.request.PointsRequest;
import com.velmemex.user.request.PointsSaveAddressRequest;
import com.velmemex.user.request.SubmitSignRequest;
import com.velmemex.user.request.SweepCodeClassInfoRequest;
import com.velmemex.user.request.UserSignRequest;
import com.velmemex.user.response.GetUserDataResponse;
import com.velmemex.user.response.SweepCodeSubmitResponse;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * With Retrofit's RxJava call adapter, no request is sent until the returned Observable is
 * subscribed, and each new subscription issues the request again. Two methods share the name
 * submitSign, and Java picks between them by the argument's static type. A SubmitSignRequest goes
 * to attendance/SubmitCheckInInfo, and any BaseRequest goes to Point/SubmitSign. Among the point
 * calls, list endpoints take PointsRequest paging, detail endpoints take GoodsDetailRequest, and
 * single-item actions take PointsPostRequest.
 */
public interface ApiMineService {

    /**
     * 获取用户统计数据
     *
     * @param baseRequest {
     *                    'Token':'asdasdasda'
     *                    }
     * @return
     */
    @POST("User/GetUserData")
    Observable<BaseResponse<GetUserDataResponse>> getUserData(@Body BaseRequest baseRequest);


    /**
     * 获取签到记录
     * 参数
     * {
     * "Token":'asdasdasda'
     * }
     *
     * @param baseRequest {@link BaseRequest}
     * @return
     */
    @POST("User/GetSignInData")
    Observable<BaseResponse<UserSignInBean>> GetUserSignData(@Body BaseRequest baseRequest);

    /**
     * 顶部签到获取签到记录
     * 参数
     * {
     * "Token":'asdasdasda'
     * }
     *
     * @param baseRequest {@link BaseRequest}
     * @return
     */
    @POST("User/GetSignInDataForTop")
    Observable<BaseResponse<UserSignInBean>> GetUserSignDataInTop(@Body BaseRequest baseRequest);

    /**
     * 签到
     * 参数
     * {
     * "Token":'asdasdasda',
     * "SignInType":0
     * }
     *
     * @param userSignRequest {@link UserSignRequest}
     * @return
     */
    @POST("User/SignIn")
    Observable<BaseResponse<String>> SignIn(@Body UserSignRequest userSignRequest);

    /**
     * 在置顶显示签到
     * 参数
     * {
     * "Token":'asdasdasda',
     * "SignInType":0
     * }
     *
     * @param userSignRequest {@link UserSignRequest}
     * @return
     */
    @POST("User/SignInForTop")
    Observable<BaseResponse<String>> SignInTop(@Body UserSignRequest userSignRequest);

    /**
     * 发送反馈信息
     * 参数
     * {
     * "Token":'asdasdasda',
     * "Content":'我是反馈内容'
     * }
     *
     * @param feedbackRequest 反馈请求
     * @return
     */
    @POST("Setting/InsertFeedBack")
    Observable<BaseResponse> PostFeedback(@Body FeedbackRequest feedbackRequest);


    /**
     * 用户修改用户基本信息
     *
     * @param changeUserInfoRequest {@link ChangeUserInfoRequest}
     * @return
     */
    @POST("Setting/UpdateUserInfo")
    Observable<BaseResponse> ChangeUserInfo(@Body ChangeUserInfoRequest changeUserInfoRequest);

    /**
     * 用户修改密码
     *
     * @param changePasswordRequest {@link ChangePasswordRequest}
     * @return
     */
    @POST("Setting/UpdatePassword")
    Observable<BaseResponse> ChangePassword(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * 用户获取自己的班级列表
     *
     * @param myClassRequest {@link MyClassRequest}
     * @return
     */
    @POST("User/GetMyClassList")
    Observable<BaseResponse<MyClassInfoBean>> GetMyClassList(@Body MyClassRequest myClassRequest);

    /**
     * 获取用户学习统计信息
     *
     * @param myStudyStatisticsRequest {@link MyStudyStatisticsRequest}
     * @return
     */
    @POST("UserCenter/GetLearnCurves")
    Observable<BaseResponse<MyStatisticsStudyResponse>> GetMyStudyStatistics(@Body MyStudyStatisticsRequest myStudyStatisticsRequest);

    /**
     * 获取用户班级学习统计信息
     *
     * @param baseRequest {@link BaseRequest}
     * @return
     */
    @POST("UserCenter/ClassStatistics")
    Observable<BaseResponse<ClassStatisticsBean>> GetClassStatistics(@Body BaseRequest baseRequest);

    /**
     * 获取用户课程学习统计信息
     *
     * @param courseSelectedRequest {@link SubmitUserSelectClassRequest}
     * @return
     */
    @POST("UserCenter/CourseStatistics")
    Observable<BaseResponse<CourseStatisticsBean>> GetCourseStatistics(@Body SubmitUserSelectClassRequest courseSelectedRequest);

    /**
     * 请求手机验证码
     */
    @POST("Account/GetPhoneIdentifyCode")
    Observable<BaseResponse> GetVerificationCode(@Body GetVerificationCodeRequest getVerificationCodeRequest);

    /**
     * 用户注销
     *
     * @param cancelAccountRequest {@link CancelAccountRequest}
     * @return
     */
    @POST("Account/CloseUser")
    Observable<BaseResponse> cancelAccount(@Body CancelAccountRequest cancelAccountRequest);


    /**
     * 用户切换培训机构
     *
     * @param changeSchoolRequest {@link ChangeSchoolRequest}
     * @return
     */
    @POST("Training/SubmitUserChoosedInstitution")
    Observable<BaseResponse> ChangeInstitution(@Body ChangeSchoolRequest changeSchoolRequest);

    /**
     * 获取所有的培训机构
     *
     * @param allInstitutionRequest {@link TrainingInstitutionRequest}
     * @return
     */
    @POST("Training/GetUserTrainingInstitution")
    Observable<BaseResponse<List<TrainingInstitutionBean>>> GetAllInstitution(@Body TrainingInstitutionRequest allInstitutionRequest);

    @GET("System/GetVideoDefinition")
    Observable<BaseResponse<DefinitionListBean>> GetVideoDefinition();



///////////////////////////////////////////////////////////////////////////
// 扫码授权相关
///////////////////////////////////////////////////////////////////////////

    /**
     * 扫码获取扫码相关信息
     * @param sweepCodeCodeClassInfoRequest
     * @return
     */
    @POST("attendance/GetCheckInInfo")
    Observable<BaseResponse<SweepCodeClassInfo>> getSignInfo(@Body SweepCodeClassInfoRequest sweepCodeCodeClassInfoRequest);


    /**
     * 扫码授权提交
     * @param submitSignRequest
     * @return
     */
    @POST("attendance/SubmitCheckInInfo")
    Observable<BaseResponse<SweepCodeSubmitResponse>> submitSign(@Body SubmitSignRequest submitSignRequest);

///////////////////////////////////////////////////////////////////////////
// 积分相关
///////////////////////////////////////////////////////////////////////////

    /**
     * 获取我的积分数量
     * @return
     */
    @POST("Point/GetMyPoint")
    Observable<BaseResponse<MyPointsBean>> getMyPoint(@Body BaseRequest baseRequest);

    /**
     * 获取积分商品列表
     * @param goodsRequest
     * @return
     */
    @POST("Point/GoodsList")
    Observable<BaseResponse<PointsGoodsListBean>> getGoodsList(@Body PointsRequest goodsRequest);

    /**
     * 获取积分商品详情
     * @param goodsDetailRequest
     * @return
     */
    @POST("Point/GoodsDetail")
    Observable<BaseResponse<PointsGoodsDetailBean>> getGoodsDetail(@Body GoodsDetailRequest goodsDetailRequest);


    /**
     * 收益记录列表
     * @param incomeListRequest PageSize PageNum
     * @return
     */
    @POST("Point/IncomeList")
    Observable<BaseResponse<PointsIncomeConsumeBean>> getIncomeList(@Body PointsRequest incomeListRequest);

    /**
     * 消费记录列表
     * @param incomeListRequest PageSize PageNum
     * @return
     */
    @POST("Point/ConsumeList")
    Observable<BaseResponse<PointsIncomeConsumeBean>> getConsumeList(@Body PointsRequest incomeListRequest);

    /**
     * 积分兑换课程列表
     * @param pointClassListRequest PageSize PageNum
     * @return
     */
    @POST("Point/PointClassList")
    Observable<BaseResponse<PointClassListBean>> getPointClassList(@Body PointsRequest pointClassListRequest);

    /**
     * 积分课程兑换详情
     * @param pointClassDetailRequest
     * @return
     */
    @POST("Point/PointClassDetail")
    Observable<BaseResponse<PointClassDetailBean>> getPointClassDetail(@Body GoodsDetailRequest pointClassDetailRequest);

    /**
     * 积分兑换课程提交
     * @param pointClassDetailRequest ClassId PointPrice Point
     * @return
     */
    @POST("Point/EnterExchangeClass")
    Observable<BaseResponse> enterExchangeClass(@Body ExchangeClassRequest pointClassDetailRequest);


    /**
     * 兑换列表
     * @param pageRequest PageSize PageNum
     * @return
     */
    @POST("Point/ExchangeList")
    Observable<BaseResponse<ExchangeListBean>> getExchangeList(@Body PointsRequest pageRequest);

    /**
     * 积分获取兑换订单详情
     * @param postRequest
     * @return
     */
    @POST("Point/ExchangeDetail")
    Observable<BaseResponse<ExchangeDetailBean>> exchangeDetail(@Body PointsPostRequest postRequest);

    /**
     * 积分获取选择地址列表
     * @param postRequest
     * @return
     */
    @POST("Point/AddressList")
    Observable<BaseResponse<PointsAddressListBean>> getAddressList(@Body BaseRequest postRequest);

    /**
     * 积分获取省列表
     * @param baseRequest
     * @return
     */
    @POST("Point/ProvinceList")
    Observable<BaseResponse<ProvinceBean>> getProvinceList(@Body BaseRequest baseRequest);

    /**
     * 积分保存常用地址
     * @param addressRequest
     * @return
     */
    @POST("Point/SaveAddress")
    Observable<BaseResponse<String>> saveAddress(@Body PointsSaveAddressRequest addressRequest);


    /**
     * 积分提交兑换
     * @param postRequest
     * @return
     */
    @POST("Point/SubmitExchange")
    Observable<BaseResponse<SubmitExchangeBean>> submitExchange(@Body PointsPostRequest postRequest);

    /**
     * 积分选择置顶地址
     * @param postRequest
     * @return
     */
    @POST("Point/SubmitSelectAddress")
    Observable<BaseResponse> submitSelectAddress(@Body PointsPostRequest postRequest);

    /**
     * 积分删除置顶地址
     * @param postRequest
     * @return
     */
    @POST("Point/DeleteAddress")
    Observable<BaseResponse<String>> deleteAddress(@Body PointsPostRequest postRequest);

    /**
     * 积分领取阅读积分
     * @param postRequest
     * @return
     */
    @POST("Point/ReceivePoint")
    Observable<BaseResponse> receivePoint(@Body PointsPostRequest postRequest);

    /**
     * 积分提交阅读
     * @param postRequest
     * @return
     */
    @POST("Point/SubmitSign")
    Observable<BaseResponse> submitSign(@Body BaseRequest postRequest);

}
