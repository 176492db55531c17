/*
 * Declares the Retrofit endpoints for shared app calls: institution and class lookups, favourites,
 * study heartbeats and record sync, re-login, ordering and payment, log and screen-recording
 * uploads, face comparison and verification codes, point sharing, and a raw file download.
 * Retrofit builds the implementation from the annotations, resolving each relative path against
 * the base URL of the Retrofit instance that creates it and converting each @Body object with that
 * instance's converter. Each method returns an RxJava Observable, and nothing is sent until it is
 * subscribed; most results come wrapped in BaseResponse, some with a typed payload and some raw.
 */
package com.velmemex.base.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ErrorRecordsBean;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.bean.IndustryListBean;
import com.velmemex.base.bean.TopBarClassEntity;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.bean.wx.WxPayPrepaymentRequest;
import com.velmemex.base.bean.wx.WxPayPrepaymentResponse;
import com.velmemex.base.request.CollectClassRequest;
import com.velmemex.base.request.CompareFaceRequest;
import com.velmemex.base.request.DownloadVideoRequest;
import com.velmemex.base.request.ExamOnlineCompareFaceRequest;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.request.LocalStatisticsRequest;
import com.velmemex.base.request.PayRequest;
import com.velmemex.base.request.PayWithoutPriceRequest;
import com.velmemex.base.request.PointsPostRequest;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.request.SearchClassRequest;
import com.velmemex.base.request.SectionReStudyRequest;
import com.velmemex.base.request.SubmitRecordVideoRequest;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.request.SubmitVerificationCodeRequest;
import com.velmemex.base.request.TianJinCompareFaceConfigRequest;
import com.velmemex.base.request.TianJinCompareFaceRequest;
import com.velmemex.base.request.TianJinVerificationCodeRequest;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.base.request.TrainingServiceRequest;
import com.velmemex.base.request.WeChatPayMarkRequest;
import com.velmemex.base.response.LogoAndWaterMarkResponse;
import com.velmemex.base.response.PayOrderResponse;
import com.velmemex.base.response.SearchClassResponse;
import com.velmemex.base.response.TianJinCompareFaceConfigResponse;
import com.velmemex.base.response.TianJinVerificationCodeResponse;
import com.velmemex.base.response.TrainingInstitutionResponse;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 通用baseservice
 */

public interface MineBaseService {

    /**
     * 获取所有机构信息
     *
     * @return
     */
    @POST("Training/GetUserTrainingInstitution")
    Observable<BaseResponse<List<TrainingInstitutionBean>>> GetAllInstitution(@Body TrainingInstitutionRequest body);

    /**
     * 获取班级数据
     *
     * @return
     */
    @POST("Class/GetClassListByUserId")
    Observable<BaseResponse<TopBarClassEntity>> GetClassListByUserId(@Body BaseRequest body);

    /**
     * 收藏和取消收藏
     *
     * @param body
     * @return
     */
    @POST("User/CollectionOperation")
    Observable<BaseResponse<Boolean>> CollectClass(@Body CollectClassRequest body);

    /**
     * 同步下载
     *
     * @param body
     * @return
     */
    @POST("vod/StudentDownLoadVideo")
    Observable<BaseResponse> DownLoadVideo(@Body DownloadVideoRequest body);

    /**
     * 提交用户选择的班级
     *
     * @param body
     * @return
     */
    @POST("Course/SubmitSelectedClass")
    Observable<BaseResponse<DefaultResponseInfo>> SubmitUserSelectClass(@Body SubmitUserSelectClassRequest body);

    /**
     * 发送心跳数据
     *
     * @param body
     * @return
     */
    @POST("vod/HeartBeat")
    Observable<BaseResponse<HeartBeatBean>> HeartBeat(@Body HeartBeatRequest body);

    /**
     * 重新登录
     *
     * @param body
     * @return
     */
    @POST("Account/LoginForCustomAppV2")
    Observable<BaseResponse<UserInfoBean>> ReLogin(@Body ReLoginRequest body);

    /**
     * 同步本地记录数据
     *
     * @param body
     * @return
     */
    @POST("vod/SynLocalStudyRecord")
    Observable<BaseResponse<ErrorRecordsBean>> SynLocalStudyRecord(@Body LocalStatisticsRequest body);

    /**
     * 服务培训机构
     *
     * @param body
     * @return
     */
    @POST("Training/getTrainingInstitution")
    Observable<BaseResponse<TrainingInstitutionResponse>> GetTrainingInstitution(@Body TrainingServiceRequest body);

    /**
     * 购买过后获取订单信息
     *
     * @param body
     * @return
     */
    @POST("shopping/buyGoodsForWeb")
    Observable<BaseResponse<PayOrderResponse>> BuyClass(@Body PayRequest body);

    /**
     * Posts only the common BaseRequest and gets back a LogoAndWaterMarkResponse, so the logo, the
     * video watermark and the try-question count all arrive from this one call even though the
     * path names only the logo; a count missing from the reply reads as 0 because that field is an
     * int.
     */
    @POST("Training/GetTrainingLogo")
    Observable<BaseResponse<LogoAndWaterMarkResponse>> GetLogoAndWaterMark(@Body BaseRequest body);

    /**
     * 支付回调通知
     *
     * @param body
     * @return
     */
    @POST("shopping/NotifyPay")
    Observable<BaseResponse> BuyWithoutPrice(@Body PayWithoutPriceRequest body);

    /**
     * 微信支付
     *
     * @param body
     * @return
     */
    @POST("shopping/WeChatPayForApp")
    Observable<BaseResponse<WxPayPrepaymentResponse>> WeChatPayForApp(@Body WxPayPrepaymentRequest body);

    /**
     * 微信支付回调
     *
     * @param body
     * @return
     */
    @POST("shopping/WeChatPayMarkApp")
    Observable<BaseResponse<Integer>> WeChatPayMark(@Body WeChatPayMarkRequest body);

    /**
     * 社区模块搜索班级列表
     *
     * @param request
     */
    @POST("Course/getClassCourseListForWeb")
    Observable<BaseResponse<SearchClassResponse>> GetSearchClassList(@Body SearchClassRequest request);

    /**
     * 获取行业数据字典
     *
     * @param body
     * @return
     */
    @POST("Training/AllSchoolIndustryList")
    Observable<BaseResponse<List<IndustryListBean>>> GetTrainingIndustryList(@Body BaseRequest body);

    /**
     * 上传错误日志
     *
     * @param body
     * @return
     */
    @POST("System/SubmitLog")
    Observable<BaseResponse> uploadLog(@Body MultipartBody body);

    /**
     * 提交录屏文件
     *
     * @param screenRecorderRequest
     * @return
     */
    @POST("System/SubmitRecordVideo")
    Observable<BaseResponse> newSubmitRecordVideo(@Body MultipartBody screenRecorderRequest);

    /**
     * Face comparison for the online exam, a separate endpoint from TianJin/CompareFace below with
     * its own request type; the raw BaseResponse carries no typed payload, so callers only see
     * what the wrapper itself holds.
     */
    @POST("ExamOnline/CompareFace")
    Observable<BaseResponse> requestOnlineExamCompareFace(@Body ExamOnlineCompareFaceRequest request);

    /**
     * Posts a SectionReStudyRequest into the same "vod" path group as the heartbeat, video
     * download and local-record sync calls; like several calls here it returns a raw BaseResponse
     * with no typed payload.
     */
    @POST("vod/SectionReStudy")
    Observable<BaseResponse> sectionReStudy(@Body SectionReStudyRequest request);

    /**
     * 天津比对
     */
    @POST("TianJin/CompareFace")
    Observable<BaseResponse> SubmitTianJinFaceConfirm(@Body TianJinCompareFaceRequest body);

    //获取天津人脸识别配置
    @POST("TianJin/getFaceCompareConfig")
    Observable<BaseResponse<TianJinCompareFaceConfigResponse>> GetTianJinCompareFaceConfig(@Body TianJinCompareFaceConfigRequest request);

    //获取天津验证码
    @POST("TianJin/getVerificationCode")
    Observable<BaseResponse<TianJinVerificationCodeResponse>> GetTianJinVerificationCode(@Body TianJinVerificationCodeRequest request);

    //提交天津验证码
    @POST("TianJin/submitVerificationCode")
    Observable<BaseResponse> submitVerificationCode(@Body SubmitVerificationCodeRequest request);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    //提交分享积分
    @POST("Point/SubmitShare")
    Observable<BaseResponse> submitShare(@Body PointsPostRequest body);

    /**
     * Overloaded with the method below, both posting to "TianJin/submitRecordVideo"; Java picks
     * one by the argument's static type, and this one sends a SubmitRecordVideoRequest through the
     * Retrofit converter.
     */
    @POST("TianJin/submitRecordVideo")
    Observable<BaseResponse> submitRecordVideo(@Body SubmitRecordVideoRequest request);

    /**
     * Same endpoint as the overload above but sending a MultipartBody as is, in the same way
     * uploadLog and newSubmitRecordVideo send theirs, though newSubmitRecordVideo posts to
     * "System/SubmitRecordVideo" instead; a bare null argument matches both overloads and needs a
     * cast.
     */
    @POST("TianJin/submitRecordVideo")
    Observable<BaseResponse> submitRecordVideo(@Body MultipartBody body);

}
