package com.velmemex.course.service;

import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.request.AppIndexChapterListRequest;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.ClassCourseInfoRequest;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.request.CourseInfoRequest;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.request.SubmitSectionRequest;

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the course module (catalogue, player, confirm pop-ups). Each call POSTs a
 * JSON body and returns its result wrapped in BaseResponse as an Observable; the paths are the
 * ones in HttpRequestUrlGlobal.
 */
public interface CourseService {

    /**
     * 课程观看权限
     */
    @POST("User/GetCoursePermission")
    Observable<BaseResponse<CourseAuthResp>> GetCoursePermission(@Body CourseAuthReq request);

    /**
     * 课程目录(章节与小节)
     */
    @POST("Course/GetCourseWareList")
    Observable<BaseResponse<CourseWareBean>> GetCourseWareList(@Body CourseWareListRequest request);

    /**
     * 单个小节详情
     */
    @POST("Course/GetCourseWareInfo")
    Observable<BaseResponse<CourseWareBean.CourseSection>> GetCourseWareInfo(@Body GetSingleSectionInfoRequest request);

    /**
     * 班级播放与验证配置
     */
    @POST("Class/GetClassConfig")
    Observable<BaseResponse<ClassConfigResponse>> GetClassConfig(@Body ClassConfigRequest request);

    /**
     * 班级下的课程
     */
    @POST("Course/GetClassCourseInfo")
    Observable<BaseResponse<List<ClassCourseInfoBean>>> GetClassCourseInfo(@Body ClassCourseInfoRequest request);

    /**
     * 课程介绍
     */
    @POST("Course/GetCourseInfo")
    Observable<BaseResponse<CourseInfoBean>> GetCourseInfo(@Body CourseInfoRequest request);

    /**
     * 课程首页的章节列表
     */
    @POST("Course/GetAppIndexChapterList")
    Observable<BaseResponse<AppIndexChapterListBean>> GetAppIndexChapterList(@Body AppIndexChapterListRequest request);

    /**
     * 视频清晰度列表; a GET without body, like ApiMineService.GetVideoDefinition.
     */
    @GET("System/GetVideoDefinition")
    Observable<BaseResponse<DefinitionListBean>> GetVideoDefinition();

    /**
     * 进入小节
     */
    @POST("vod/SubmitSection")
    Observable<BaseResponse<DefaultResponseInfo>> SubmitSection(@Body SubmitSectionRequest request);

    /**
     * 弹窗验证提交
     */
    @POST("System/SubmitPopWindow")
    Observable<BaseResponse<ClassConfigResponse>> SubmitPopWindow(@Body SubmitPopWindowRequest request);
}
