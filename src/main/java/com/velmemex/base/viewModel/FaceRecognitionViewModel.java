/*
 * Drives a face check screen through observable fields. The start command hides the tips and
 * raises a capture request, the page captures a photo and passes it to compare, and compare posts
 * it to one of three server endpoints. A success response sets result to TRUE. Failures are
 * counted across calls, and each one updates the status text with the attempts left until the
 * limit sets result to FALSE. comparing blocks a new start while a request is running. Without
 * init, functionType 0 and an empty bundle select System/CompareFace with zero ids.
 */
package com.velmemex.base.viewModel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.global.HttpRequestUrlGlobal;
import com.velmemex.base.request.CompareFaceRequest;
import com.velmemex.base.request.ExamOnlineCompareFaceRequest;
import com.velmemex.base.request.TianJinCompareFaceRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 人脸识别：拍下当前的照片交给服务器与用户登记的照片比对。
 * 在线考试（功能类型 {@link #FUNCTION_TYPE_ONLINE_EXAM}）用 ExamOnline/CompareFace，
 * 天津平台用 TianJin/CompareFace，其余点播、直播用 System/CompareFace；比对失败可重试，{@link #MAX_COMPARE_TIMES} 次都失败即为识别失败。
 */
public class FaceRecognitionViewModel extends BaseViewModel {
    public static final int FUNCTION_TYPE_ONLINE_EXAM = 37001;
    public static final int MAX_COMPARE_TIMES = 3;
    /**
     * 天津平台（bundle_key_platform）的比对用 TianJin/CompareFace
     */
    public static final int PLATFORM_TIAN_JIN = 1;

    /**
     * 识别前的提示
     */
    public ObservableBoolean showTips = new ObservableBoolean(true);
    /**
     * 正在比对
     */
    public ObservableBoolean comparing = new ObservableBoolean(false);
    /**
     * The status message shown to the user; compare and the failure handler overwrite it.
     */
    public ObservableField<String> statusText = new ObservableField<>("");
    /**
     * 拍下的照片下方的说明
     */
    public ObservableField<String> photoLabel = new ObservableField<>("");
    /**
     * True only when the captured image is non-empty, so an empty capture is still submitted but
     * no photo is shown.
     */
    public ObservableBoolean showPhoto = new ObservableBoolean(false);
    /**
     * 每次变为 true 时由页面拍照并调用 {@link #compare(String)}
     */
    public ObservableBoolean captureRequest = new ObservableBoolean(false);
    /**
     * 识别结果：null 未结束，TRUE 成功，FALSE 失败
     */
    public ObservableField<Boolean> result = new ObservableField<>();
    /**
     * 用户取消
     */
    public ObservableBoolean cancelled = new ObservableBoolean(false);

    private int functionType;
    private Bundle bundle = new Bundle();
    /**
     * Counted over the whole lifetime of this view model and not reset by any shown method, so the
     * limit covers all attempts rather than one request.
     */
    private int failedTimes = 0;

    public BindingCommand startCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (comparing.get()) {
                return;
            }
            showTips.set(false);
            statusText.set("请正对屏幕，保持光线充足");
            // ObservableBoolean notifies only when the value changes. Resetting it to false first
            // makes every start produce a fresh true notification, even if the previous request
            // left it true.
            captureRequest.set(false);
            captureRequest.set(true);
        }
    });

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises the flag; a comparison already in flight is not stopped here.
            cancelled.set(true);
        }
    });

    public FaceRecognitionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * @param functionType 功能类型（BUNDLE_KEY_FUNCTION_TYPE），0 为点播、直播
     * @param bundle       调用方传来的参数（班级、课程、小节、试卷等）
     */
    public void init(int functionType, Bundle bundle) {
        this.functionType = functionType;
        // A null bundle is replaced with an empty one, so later getInt calls read 0 or their given
        // defaults.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /**
     * 提交拍下的照片进行比对
     *
     * @param faceImage 照片（JPEG 的 Base64），没有拍到时为空串
     */
    public void compare(String faceImage) {
        comparing.set(true);
        statusText.set("正在识别，请稍候…");
        photoLabel.set("识别照片");
        showPhoto.set(faceImage != null && !faceImage.isEmpty());
        Observable<BaseResponse> request;
        // The online exam function type wins over the platform key; the TianJin endpoint is used
        // only for other function types.
        if (functionType == FUNCTION_TYPE_ONLINE_EXAM) {
            ExamOnlineCompareFaceRequest examRequest = new ExamOnlineCompareFaceRequest();
            examRequest.setToken(UserInfoUtils.getToken());
            examRequest.setTrainingId(BuildConfigHelper.getTrainingId());
            examRequest.setClassId(bundle.getInt("classId"));
            // Missing bundle keys read as 0, and the keys are case-sensitive exactly as written.
            examRequest.setPaperId(bundle.getInt("PaperId"));
            examRequest.setHistoryId(bundle.getInt("BUNDLE_KEY_HISTORY_ID"));
            examRequest.setQuestionId(bundle.getInt("BUNDLE_KEY_QUESTION_ID"));
            examRequest.setFaceImage(faceImage);
            request = RetrofitClient.getInstance().create(MineBaseService.class).requestOnlineExamCompareFace(examRequest);
        } else if (bundle.getInt("bundle_key_platform") == PLATFORM_TIAN_JIN) {
            TianJinCompareFaceRequest tianJinRequest = new TianJinCompareFaceRequest();
            tianJinRequest.setToken(UserInfoUtils.getToken());
            tianJinRequest.setTrainingId(BuildConfigHelper.getTrainingId());
            // A missing school id falls back to the training id.
            tianJinRequest.setSchoolId(bundle.getInt("bundle_key_school_id", BuildConfigHelper.getTrainingId()));
            tianJinRequest.setClassId(bundle.getInt("classId"));
            tianJinRequest.setCourseId(bundle.getInt("CourseId"));
            tianJinRequest.setSectionId(bundle.getInt("sectionId"));
            tianJinRequest.setVideoId(bundle.getInt("bundle_key_video_id"));
            tianJinRequest.setFaceImage(faceImage);
            request = RetrofitClient.getInstance().create(MineBaseService.class).SubmitTianJinFaceConfirm(tianJinRequest);
        } else {
            CompareFaceRequest compareRequest = new CompareFaceRequest();
            compareRequest.setToken(UserInfoUtils.getToken());
            compareRequest.setTrainingId(BuildConfigHelper.getTrainingId());
            compareRequest.setSchoolId(bundle.getInt("bundle_key_school_id", BuildConfigHelper.getTrainingId()));
            compareRequest.setClassId(bundle.getInt("classId"));
            compareRequest.setCourseId(bundle.getInt("CourseId"));
            compareRequest.setSectionId(bundle.getInt("sectionId"));
            // The video type defaults to 2 when the bundle has none.
            compareRequest.setVideoType(bundle.getInt("bundle_key_video_type", 2));
            compareRequest.setFaceImage(faceImage);
            request = RetrofitClient.getInstance().create(FaceCompareService.class).compareFace(compareRequest);
        }
        request.compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    comparing.set(false);
                    // Success is judged only by isMsg on the response; otherwise the response
                    // message is passed on as the failure reason.
                    if (response.isMsg()) {
                        statusText.set("识别成功");
                        result.set(Boolean.TRUE);
                    } else {
                        onCompareFailed(response.getMessage());
                    }
                }, throwable -> {
                    KLog.e("人脸识别", "比对请求失败: " + throwable);
                    comparing.set(false);
                    // Network errors count as failed attempts, just like a rejected comparison.
                    onCompareFailed("网络连接失败，请检查网络");
                });
    }

    private void onCompareFailed(String message) {
        failedTimes++;
        // With a limit of 3, the first failure shows the reason and 2 attempts left, and the
        // second shows 1 left. The third sets result to FALSE with no retry hint.
        if (failedTimes >= MAX_COMPARE_TIMES) {
            statusText.set("识别失败");
            result.set(Boolean.FALSE);
            return;
        }
        // A null or empty server message is replaced by a generic failure text.
        String reason = message == null || message.isEmpty() ? "识别失败" : message;
        statusText.set(reason + "，请重试（还可尝试" + (MAX_COMPARE_TIMES - failedTimes) + "次）");
    }

    /**
     * 点播、直播的人脸比对（System/CompareFace）
     */
    public interface FaceCompareService {
        /**
         * Posts the request object as the HTTP body to the COMPARE_FACE address.
         */
        @POST(HttpRequestUrlGlobal.COMPARE_FACE)
        Observable<BaseResponse> compareFace(@Body CompareFaceRequest request);
    }
}
