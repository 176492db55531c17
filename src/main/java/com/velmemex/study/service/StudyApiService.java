/*
 * Declares the Retrofit endpoints for the study module: messages, home menu icons, recent study
 * and exams, per-day course schedules, courseware sections and video watch records. Each method
 * POSTs its argument as the request body, serialised by the client's configured converter, to a
 * path relative to the base URL, and returns an RxJava Observable. With Retrofit's RxJava adapter,
 * nothing is sent until the Observable is subscribed. Results arrive wrapped in BaseResponse,
 * typed by payload where the data is read and left raw where only the outcome is used.
 */
package com.velmemex.study.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.study.bean.MessageDetailInfoBean;
import com.velmemex.study.bean.MessageInfoBean;
import com.velmemex.study.bean.SystemMessageDetailInfoBean;
import com.velmemex.study.entity.RecentExamResponse;
import com.velmemex.study.request.CourseEnterVideoRequest;
import com.velmemex.study.request.CourseExitVideoRequest;
import com.velmemex.study.request.GetSingleSectionInfoRequest;
import com.velmemex.study.request.MessageDeleteRequest;
import com.velmemex.study.request.MessageDetailRequest;
import com.velmemex.study.request.MessageMenuCommonRequest;
import com.velmemex.study.request.MessageRequest;
import com.velmemex.study.request.MessageSubmitRequest;
import com.velmemex.study.request.RecentExamRequest;
import com.velmemex.study.request.RecentStudyRequest;
import com.velmemex.study.request.ScheduleGetCourseRequest;
import com.velmemex.study.request.ScheduleHasCoursesRequest;
import com.velmemex.study.response.HomeMenuResponse;
import com.velmemex.study.response.RecentStudyNewResponse;
import com.velmemex.study.response.RecentStudyResponse;
import com.velmemex.study.response.ScheduleGetCourseResponse;
import com.velmemex.study.response.ScheduleHasCourseResponse;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations, so changing a path or parameter type
 * here changes the request on the wire directly. GetExitVideo and GetOnlineVideo both post a
 * CourseExitVideoRequest to video/ExitVideo. They differ only in reading the payload as Double or
 * as Integer, so the server's number must fit whichever type the caller picked. The raw
 * BaseResponse returns on the delete, read-all and submit-status calls leave the data payload
 * untyped.
 */
public interface StudyApiService {

    /**
     * 系统消息详情-批阅类型
     * @param request
     * @return
     */
    @POST("Message/CorrectionMessageDetail")
    Observable<BaseResponse<SystemMessageDetailInfoBean>> getCorrectionMessageDetail(@Body MessageDetailRequest request);

    /**
     * 获取消息列表
     *
     * @param request
     * @return
     */
    @POST("Message/GetMessageList")
    Observable<BaseResponse<MessageInfoBean>> getMessageList(@Body MessageRequest request);

    /**
     * 获取首页图标
     *
     * @param request
     * @return
     */
    @POST("Class/StudyIconsV2")
    Observable<BaseResponse<HomeMenuResponse>> getHomeMenuIcons(@Body BaseRequest request);

    /**
     * 删除消息
     *
     * @param request
     * @return
     */
    @POST("Message/DeleteMessage")
    Observable<BaseResponse> deleteMessage(@Body MessageDeleteRequest request);

    /**
     * 删除系统消息
     *
     * @param request
     * @return
     */
    @POST("Message/DeleteSystemMessage")
    Observable<BaseResponse> deleteSystemMessage(@Body MessageDeleteRequest request);

    /**
     * 消息详情
     *
     * @param request
     * @return
     */
    @POST("Message/GetMessageDetail")
    Observable<BaseResponse<MessageDetailInfoBean>> getMessageDetail(@Body MessageDetailRequest request);


    /**
     * 获取最近学习
     *
     * @param request
     * @return
     */
    @POST("User/GetRecentStudyForApp")
    Observable<BaseResponse<RecentStudyResponse>> getRecentStudy(@Body RecentStudyRequest request);

    /**
     * 获取最近学习
     *
     * @param request
     * @return
     */
    @POST("User/GetRecentStudyForTop")
    Observable<BaseResponse<RecentStudyNewResponse>> getRecentStudyNew(@Body RecentStudyRequest request);

    /**
     * 获取最近考试
     *
     * @param request
     * @return
     */
    @POST("Exam/GetRecentExamForApp")
    Observable<BaseResponse<RecentExamResponse>> getRecentExam(@Body RecentExamRequest request);

    /**
     * 获取试卷提交状态
     */
    @POST("Message/SubmitStatus")
    Observable<BaseResponse> getSubmitStatus(@Body MessageSubmitRequest request);

    /**
     * 课程学习记录 进入视频
     */
    @POST("video/EnterVideo")
    Observable<BaseResponse<Integer>> GetEnterVideo(@Body CourseEnterVideoRequest request);

    /**
     * 课程学习记录 退出视频
     */
    @POST("video/ExitVideo")
    Observable<BaseResponse<Double>> GetExitVideo(@Body CourseExitVideoRequest request);

    /**
     * 获取课程每天直播信息
     */
    @POST("Course/GetCourseHasLiveList")
    Observable<BaseResponse<ScheduleHasCourseResponse>> getHasCourseDate(@Body ScheduleHasCoursesRequest request);

    /**
     * 获取课程详情
     */
    @POST("Course/GetCourseByDate")
    Observable<BaseResponse<ScheduleGetCourseResponse>> getCourseByDate(@Body ScheduleGetCourseRequest request);

    /**
     * Posts a GetSingleSectionInfoRequest and parses the payload as one
     * CourseWareBean.CourseSection, the nested type from the shared base bean, rather than as a
     * list of sections.
     */
    @POST("Course/GetCourseWareInfo")
    Observable<BaseResponse<CourseWareBean.CourseSection>> GetCourseWareInfo(@Body GetSingleSectionInfoRequest req);

    /**
     * 课程学习记录 提交视频
     */
    @POST("video/ExitVideo")
    Observable<BaseResponse<Integer>> GetOnlineVideo(@Body CourseExitVideoRequest request);

    /**
     * 系统消息
     * 删除全部系统消息
     *
     * @param request
     * @return
     */
    @POST("Message/DeleteAll")
    Observable<BaseResponse> deleteAllMessage(@Body MessageMenuCommonRequest request);

    /**
     * 系统消息
     * 全部已读
     *
     * @param request
     * @return
     */
    @POST("Message/ReadAll")
    Observable<BaseResponse> readAllMessage(@Body MessageMenuCommonRequest request);
}
