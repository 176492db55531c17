/*
 * Declares the home screen's server endpoints as a Retrofit interface. Each method POSTs its
 * argument as the request body to a path relative to the Retrofit base URL. It returns an RxJava
 * Observable that emits one BaseResponse wrapping the typed payload. No request is sent until
 * something subscribes, and each new subscription sends it again. Several endpoints share request
 * or response classes, so changing one of those classes affects every endpoint that uses it.
 */
package com.velmemex.home;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.home.bean.FZActivityRegistration;
import com.velmemex.home.bean.FZRecommendClass;
import com.velmemex.home.bean.RecommendClass;
import com.velmemex.home.request.FZRecommendRequest;
import com.velmemex.home.request.FamousTeacherLiveListRequest;
import com.velmemex.home.request.GetIndustryClassListRequest;
import com.velmemex.home.request.HDSXGetAuditionClassListRequest;
import com.velmemex.home.request.HomeTeacherRequest;
import com.velmemex.home.request.IndexClassificationRequest;
import com.velmemex.home.request.IndexHeadLabelRequest;
import com.velmemex.home.request.IndexRollingRequest;
import com.velmemex.home.request.LiveAppointmentRequest;
import com.velmemex.home.request.RecommendListByHomeTypeRequest;
import com.velmemex.home.request.TeacherCourseListRequest;
import com.velmemex.home.response.AppBannerResp;
import com.velmemex.home.response.FamousTeacherLiveListResponse;
import com.velmemex.home.response.GetIndustryClassListResponse;
import com.velmemex.home.response.HomeIconResponse;
import com.velmemex.home.response.HomeTeacherResponse;
import com.velmemex.home.response.IndexClassificationResponse;
import com.velmemex.home.response.IndexHeadLabelResponse;
import com.velmemex.home.response.IndexRollingResponse;
import com.velmemex.home.response.LiveCourseResp;
import com.velmemex.home.response.RecommendListByHomeTypeResponse;
import com.velmemex.home.response.TeacherCourseListResponse;
import com.velmemex.home.response.TopIndexMenuResp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApiService {
    /**
     * Takes the plain BaseRequest, so only the fields common to all requests are sent. The hot
     * list, top menu icon, index recommend, live course and banner calls work the same way.
     */
    @POST("Training/indexIcons")
    Observable<BaseResponse<HomeIconResponse>> getIndexIcons(@Body BaseRequest request);

    @POST("Course/RecommendTeacherList")
    Observable<BaseResponse<HomeTeacherResponse>> requestRecommendTeacherLIst(@Body HomeTeacherRequest request);

    @POST("Training/IndexClassification")
    Observable<BaseResponse<IndexClassificationResponse>> getIndexClassification(@Body IndexClassificationRequest request);

    @POST("Training/IndexHeadLabel")
    Observable<BaseResponse<IndexHeadLabelResponse>> getIndexHeadLabel(@Body IndexHeadLabelRequest request);

    /**
     * Returns a bare list of RecommendClass, the same element type as getIndexRecommend, so both
     * lists are parsed into one item shape.
     */
    @POST("Training/GetIndexHotList")
    Observable<BaseResponse<List<RecommendClass>>> getHotCourseList(@Body BaseRequest request);

    @POST("Training/IndustryIconsForTop")
    Observable<BaseResponse<TopIndexMenuResp>> getIndustryMenuIcons(@Body BaseRequest request);

    @POST("Class/IndustryClassList")
    Observable<BaseResponse<GetIndustryClassListResponse>> getIndustryClassList(@Body GetIndustryClassListRequest request);

    @POST("Training/GetIndexRecommendList")
    Observable<BaseResponse<List<RecommendClass>>> getIndexRecommend(@Body BaseRequest request);

    /**
     * Both this call and getFZActivityRegistration take FZRecommendRequest. This one yields
     * categories that each hold a class list; the other yields a flat list of classes.
     */
    @POST("Class/IndexRecommendedList")
    Observable<BaseResponse<FZRecommendClass>> getFZIndexRecommend(@Body FZRecommendRequest request);

    @POST("Class/ActivityList")
    Observable<BaseResponse<List<FZActivityRegistration>>> getFZActivityRegistration(@Body FZRecommendRequest request);

    @POST("Live/indexLiveList")
    Observable<BaseResponse<LiveCourseResp>> getIndexLiveCourse(@Body BaseRequest request);

    @POST("Account/GetAppBanners")
    Observable<BaseResponse<List<AppBannerResp>>> getAppBannerList(@Body BaseRequest request);

    @POST("News/IndexRolling")
    Observable<BaseResponse<IndexRollingResponse>> getIndexRolling(@Body IndexRollingRequest request);

    @POST("Course/TeacherCourseList")
    Observable<BaseResponse<TeacherCourseListResponse>> requestTeacherCourseList(@Body TeacherCourseListRequest request);

    /**
     * Reuses GetIndustryClassListResponse, so the audition list is parsed into the same shape as
     * the industry class list.
     */
    @POST("Class/AuditionClassList")
    Observable<BaseResponse<GetIndustryClassListResponse>> getAuditionClassList(@Body HDSXGetAuditionClassListRequest request);

    @POST("Live/FamousTeacherLiveList")
    Observable<BaseResponse<FamousTeacherLiveListResponse>> getFamousTeacherLiveList(@Body FamousTeacherLiveListRequest request);

    /**
     * Uses the raw BaseResponse type, so no payload type is given for the reply. Callers can rely
     * only on the fields BaseResponse itself declares.
     */
    @POST("Live/submitLiveAppointment")
    Observable<BaseResponse> submitLiveAppointment(@Body LiveAppointmentRequest request);

    @POST("Class/RecommendListByHomeType")
    Observable<BaseResponse<RecommendListByHomeTypeResponse>> getRecommendListByHomeType(@Body RecommendListByHomeTypeRequest request);
}
