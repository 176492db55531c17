/*
 * Declares the exam-bank HTTP calls as a Retrofit interface, and Retrofit builds the
 * implementation at runtime. Each method POSTs to a path relative to the Retrofit instance's base
 * URL. Its argument is sent as the request body through the configured converter. Each returns an
 * RxJava Observable that wraps the reply in BaseResponse. The calls cover the exam bank home data,
 * the exam schedule, daily and chapter practice, paper lists, collected and wrong items, exam
 * entry, class configuration, class courses, and online exam face comparison.
 */
package com.velmemex.exam.service;

import com.velmemex.base.request.ExamOnlineCompareFaceRequest;
import com.velmemex.exam.entity.ChapterPracticeEntity;
import com.velmemex.exam.entity.ClassCourseInfoBean;
import com.velmemex.exam.entity.DailyPracticeListEntity;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;
import com.velmemex.exam.request.ChapterPracticeRequest;
import com.velmemex.exam.request.ClassConfigRequest;
import com.velmemex.exam.request.ClassCourseInfoRequest;
import com.velmemex.exam.request.DailyPracticeRequest;
import com.velmemex.exam.request.ExamBankIndexRequest;
import com.velmemex.exam.request.ExamCalendarListRequest;
import com.velmemex.exam.request.GetEntryExamtRequest;
import com.velmemex.exam.request.GetTestPaperListRequest;
import com.velmemex.exam.request.TestPaperRequest;
import com.velmemex.exam.request.WrongOrCollectionRequest;
import com.velmemex.exam.response.ClassConfigResponse;
import com.velmemex.exam.response.ExamBankResponse;
import com.velmemex.exam.response.ExamCalendarListResponse;
import com.velmemex.exam.response.GetEntryExamResponse;
import com.velmemex.exam.response.GetTestPaperListResponse;
import com.velmemex.exam.response.TestOrMockPaperResponse;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getWrongOrCollectionPaper and getWrongOrCollectionPractice post the same request type to the
 * same path and differ only in the list type the reply is parsed into, so the caller must pick the
 * one that matches the list it asked for.
 */
public interface ExamBankService {
    
    /**
     * 题库首页数据
     */
    @POST("Course/GetPaperCountAndPracticePerDay")
    Observable<BaseResponse<ExamBankResponse>> getExamBankIndex(@Body ExamBankIndexRequest request);
    
    /**
     * 获取考试安排列表
     */
    @POST("Exam/GetExamArrangmentList")
    Observable<BaseResponse<ExamCalendarListResponse>> getExamCalendarList(@Body ExamCalendarListRequest request);
    
    /**
     * 获取每日一练试题
     */
    @POST("TestPaper/getDailyPractice")
    Observable<BaseResponse<DailyPracticeListEntity>> getDailyPractice(@Body DailyPracticeRequest request);
    
    /**
     * 获取章节练习试题
     */
    @POST("TestPaper/GetPracticeList")
    Observable<BaseResponse<ChapterPracticeEntity>> GetPracticeList(@Body ChapterPracticeRequest request);
    
    /**
     * 请求试卷列表
     */
    @POST("TestPaper/GetTestPaperList")
    Observable<BaseResponse<TestOrMockPaperResponse>> getTestPaper(@Body TestPaperRequest request);
    
    /**
     * 获取我的收藏，错题列表[试卷]
     */
    @POST("User/GetUserCollectAndWrongList")
    Observable<BaseResponse<List<WrongOrCollectionPaperEntity>>> getWrongOrCollectionPaper(@Body WrongOrCollectionRequest request);

    /**
     * 获取我的收藏，错题列表[章节]
     */
    @POST("User/GetUserCollectAndWrongList")
    Observable<BaseResponse<List<PracticeCourseAndSectionEntity>>> getWrongOrCollectionPractice(@Body WrongOrCollectionRequest request);

    /**
     * 进入考试
     */
    @POST("ExamOnline/EntryExam")
    Observable<BaseResponse<GetEntryExamResponse>> GetEntryExam(@Body GetEntryExamtRequest request);



    /**
     * 获取监考配置
     */
    @POST("Class/GetClassConfig")
    Observable<BaseResponse<ClassConfigResponse>> GetClassConfig(@Body ClassConfigRequest request);

    /**
     * 获取班級课程
     */
    @POST("Course/GetClassCourseInfo")
    Observable<BaseResponse<List<ClassCourseInfoBean>>> GetClassCourseInfo(@Body ClassCourseInfoRequest request);

    /**
     * 获取考试列表
     */
    @POST("ExamOnline/PaperListForApp")
    Observable<BaseResponse<GetTestPaperListResponse>> GetTestPaperListForApp(@Body GetTestPaperListRequest request);


    /**
     * Uses a raw BaseResponse with no type argument, so the reply is not parsed into a specific
     * payload class, and callers can only rely on the wrapper itself.
     */
    @POST("ExamOnline/CompareFace")
    Observable<BaseResponse> requestOnlineExamCompareFace(@Body ExamOnlineCompareFaceRequest request);
}
