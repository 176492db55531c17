package com.velmemex.live.service;

import com.velmemex.base.request.EnterAuditionLiveRequest;
import com.velmemex.base.request.ExitAuditionRequest;
import com.velmemex.live.entity.EvaluationListEntity;
import com.velmemex.live.entity.LiveClassListEntity;
import com.velmemex.live.entity.LiveCourseEntity;
import com.velmemex.live.entity.LiveStatusEntity;
import com.velmemex.live.entity.PassStateEntity;
import com.velmemex.live.request.AuditionLiveRequest;
import com.velmemex.live.request.EvaluationListRequest;
import com.velmemex.live.request.EvaluationSubmitRequest;
import com.velmemex.live.request.ExitEnterVideoLiveRequest;
import com.velmemex.live.request.InstitutionRequest;
import com.velmemex.live.request.LiveClassListRequest;
import com.velmemex.live.request.LiveCourseInfoRequest;
import com.velmemex.live.request.LiveListRequest;
import com.velmemex.live.request.LiveReviewListRequest;
import com.velmemex.live.request.MoreRecordsRequest;
import com.velmemex.live.request.SameAskListRequest;
import com.velmemex.live.request.SubmitAskCountRequest;
import com.velmemex.live.request.SubmitAskRequest;
import com.velmemex.live.request.VideoStatusRequest;
import com.velmemex.live.response.AuditionLiveListResponse;
import com.velmemex.live.response.LiveListResponse;
import com.velmemex.live.response.LiveReviewListResponse;
import com.velmemex.live.response.MoreRecordsResponse;
import com.velmemex.live.response.SameAskPageListResponse;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

//在线课堂网络请求服务类
public interface LiveService {

    //获取课堂列表
    @POST("Live/GetEnrollUserVideos")
    Observable<BaseResponse<LiveListResponse>> getLiveVideoList(@Body LiveListRequest liveListRequest);

    //获取课堂课程列表
    @POST("Live/GetLiveClassList")
    Observable<BaseResponse<LiveClassListEntity>> getLiveClassList(@Body LiveClassListRequest liveClassListRequest);

    //视频状态判断
    @POST("Live/CheckVideoState")
    Observable<BaseResponse<LiveStatusEntity>> getCheckVideoState(@Body VideoStatusRequest videoStatusRequest);

    //获取课程详情
    @POST("Live/LiveDetail")
    Observable<BaseResponse<LiveCourseEntity>> GetCourseInfo(@Body LiveCourseInfoRequest liveCourseInfoRequest);

    //课堂中（动态）相同问题
    @POST("Live/SameAsks")
    Observable<BaseResponse<SameAskPageListResponse>> GetSameAskList(@Body SameAskListRequest liveCourseInfoRequest);

    //课堂中（动态）更多记录
    @POST("Live/GetChatMessages")
    Observable<BaseResponse<MoreRecordsResponse>> MoreRecords(@Body MoreRecordsRequest moreRecordsRequest);

    //课堂中（动态）提交提问内容
    @POST("Live/SubmitSameAskContent")
    Observable<BaseResponse> SubmitAskContent(@Body SubmitAskRequest submitAskRequest);

    //课堂中（动态）提交相同问题提问数
    @POST("Live/SubmitSameAskCount")
    Observable<BaseResponse> SubmitAskCount(@Body SubmitAskCountRequest submitAskCountRequest);

    //课堂中（动态）提交视频播放时间点
    @POST("Live/EnterVideoLive")
    Observable<BaseResponse> EnterVideoLive(@Body ExitEnterVideoLiveRequest exitEnterVideoLiveRequest);

    //课堂中（动态）提交视频离开时间点
    @POST("Live/ExitVideoLive")
    Observable<BaseResponse> ExitVideoLive(@Body ExitEnterVideoLiveRequest exitEnterVideoLiveRequest);

    //直播课程当前时间点的判断 直播回放管理
    @POST("Live/CheckLiveState")
    Observable<BaseResponse<LiveStatusEntity>> getLiveState(@Body VideoStatusRequest videoStatusRequest);

    //直播回放管理
    @POST("Live/PlaybackList")
    Observable<BaseResponse<LiveReviewListResponse>> getFZLiveReviewList(@Body LiveReviewListRequest liveReviewListRequest);

    //获取评价列表信息
    @POST("Evaluation/GetCourseEvaluationList")
    Observable<BaseResponse<EvaluationListEntity>> getEvaluationList(@Body EvaluationListRequest evaluationListRequest);

    //获取培训机构状态
    @POST("Training/GetVASStatus")
    Observable<BaseResponse<PassStateEntity>> getInstitutionState(@Body InstitutionRequest institutionRequest);

    //提交评价信息
    @POST("Evaluation/CommitCourseEvaluation")
    Observable<BaseResponse<Object>> commitEvaluation(@Body EvaluationSubmitRequest evaluationSubmitRequest);


    //课程试听列表
    @POST("Live/GetAuditionLiveList")
    Observable<BaseResponse<AuditionLiveListResponse>> getAuditionLiveList(@Body AuditionLiveRequest auditionLiveRequest);

    //提交视频目前时间点
    @POST("Live/SubmitAuditionTime")
    Observable<BaseResponse<Integer>> SubmitAuditionTime(@Body EnterAuditionLiveRequest enterAuditionLiveRequest);

    //提交退出视频时的时间点
    @POST("Live/ExitAuditionTime")
    Observable<BaseResponse<String>> ExitAuditionTime(@Body ExitAuditionRequest exitAuditionRequest);
}
