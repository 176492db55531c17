package com.velmemex.course.activity;

import android.view.GestureDetector;
import android.view.View;
import com.tencent.rtmp.ITXVodPlayListener;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.global.CommonConstant;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.Utils.MRandomTools;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.confirm.TianJinConfirmObject;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.confirm.way.TianJinFaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinWindowConfirmWay;
import com.velmemex.course.confirm.way.WindowConfirmWay;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseLectureFragment;
import com.velmemex.course.fragment.CoursePracticeFragment;
import com.velmemex.course.limit.VodLimitManager;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener,
        GestureDetector.OnGestureListener, View.OnTouchListener {

    /**
     * 当前选中的小节
     */
    CourseWareBean.CourseSection currentSection = null;
    /**
     * 课程下的课件集合(包括章和节的信息)
     */
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    /**
     * 是否正在请求单个小节的详细信息
     */
    private boolean isRequestingSingleSectionInfo;
    /**
     * 是否请求单个小节的详细信息成功了
     */
    private boolean isRequestSingleSectionInfoSuccess;

    public int courseId;
    public int sectionId;
    private int mUserId = 0;

    private int currentChildPosition;
    private int currentGroupPosition;
    CourseLectureFragment lectureFragment;
    CoursePracticeFragment practiceFragment;

    /**
     * 限制管理类实例
     */
    private VodLimitManager vodLimitManager;

    private ClassConfigResponse classConfigResponse;

    /**
     * 获取单个小节的详细信息
     */
    private void getSingleSectionInfo() {
        // Both flags are reset before the request so a stale success from an earlier section
        // cannot be read while this one is in flight.
        isRequestingSingleSectionInfo = true;
        isRequestSingleSectionInfoSuccess = false;
        showLoadingDialog();
        ProbeManager.getInstance().insert(3034, mUserId
                , ProbeHelper.makeJsonString("courseId", courseId, "sectionId", currentSection.getSectionId()));
        GetSingleSectionInfoRequest getSingleSectionInfoRequest = new GetSingleSectionInfoRequest();
        getSingleSectionInfoRequest.setToken(UserInfoUtils.getToken());
        getSingleSectionInfoRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        getSingleSectionInfoRequest.setCourseId(courseId);
        getSingleSectionInfoRequest.setSectionId(currentSection.getSectionId());
        KLog.e("获取单个小节信息:GetSingleSectionInfo:" + getSingleSectionInfoRequest.toString());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareInfo(getSingleSectionInfoRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(courseWareInfoResponse -> {
                    isRequestSingleSectionInfoSuccess = true;
                    isRequestingSingleSectionInfo = false;
                    dismissLoadingDialog();
                    if (courseWareInfoResponse.isMsg()) {
                        currentSection = courseWareInfoResponse.getInfo();
                        // When a daily section cap is set and today's quota is used up, the limit
                        // is stopped, the cap dialog is shown and nothing else runs, so playback
                        // never starts.
                        if (classConfigResponse.getDailySectionCount() > 0 && !courseWareInfoResponse.getInfo().isCanTodayView()) {
                            stopLimit();
                            viewModel.showLimitSectionCountDialog(classConfigResponse, currentSection, modelList);
                            return;
                        }
                        ProbeManager.getInstance().insert(3035, mUserId, courseWareInfoResponse.getInfo().toString());
                        //获取小节详情后 设置限制学习时长
                        if (vodLimitManager != null) {
                            int timeLeftTime = vodLimitManager.getTimeDurationLeftTime();
                            // A left time of zero leaves the section's own limit duration as it
                            // is; only type 1 limits override it.
                            if (timeLeftTime != 0) {
                                if (vodLimitManager.hasLimit(1)) {
                                    currentSection.setLimitDuration(vodLimitManager.getTimeDurationLeftTime());
                                }
                            }
                        }
                        //详情里没有这些字段 从列表中的小节填上
                        CourseWareBean.CourseSection listSection = modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition);
                        currentSection.setLastStudyTime(listSection.getLastStudyTime());
                        currentSection.setFinish(listSection.isFinish());
                        currentSection.setRemainingSeconds(listSection.getRemainingSeconds());
                        currentSection.setWatched(listSection.isWatched());
                        currentSection.setPracticePassed(listSection.isPracticePassed());
                        currentSection.setHasVideo(listSection.isHasVideo());

                        //限制时间处理
                        currentSection.setLimitStartDateStr(listSection.getLimitStartDateStr());
                        currentSection.setLimitEndDateStr(listSection.getLimitEndDateStr());
                        currentSection.setLimitStartTimeStr(listSection.getLimitStartTimeStr());
                        currentSection.setLimitEndTimeStr(listSection.getLimitEndTimeStr());
                        if (null != practiceFragment && currentSection.isHasPractice()) {
                            // The query string starts with "?&", giving an empty first parameter;
                            // the section id is sent as PaperId.
                            StringBuilder param = new StringBuilder();
                            param.append("?");
                            param.append("&");
                            param.append("instId=" + SPUtils.getInstance().getInt("institution_id"));
                            param.append("&");
                            param.append("CourseId=" + courseId);
                            param.append("&");
                            param.append("PaperId=" + currentSection.getSectionId());
                            param.append("&");
                            param.append("ShowType=" + 0);
                            param.append("&");
                            param.append("Type=" + 3);
                            param.append("&");
                            param.append("fromApp=HuiKaoBa");
                            param.append("&");
                            param.append("showAnswer=0");
                            param.append("&");
                            param.append("ClassId=" + UserClassInfoUtils.getUserSelectClassId());
                            param.append("&");
                            param.append("noNavbar=1");
                            String url = BuildConfigHelper.getH5SectionExamUrl() + param.toString();
                            practiceFragment.setWebViewUrl(url);
                        }
                        if (null != lectureFragment) {
                            lectureFragment.setWebViewUrl(currentSection.getPdfH5Url());
                        }

                        // Playback starts only after the detail, limits and fragment URLs are set,
                        // so the player sees the merged section.
                        startPlayWithDifferentAuth(currentSection);
                    } else if (courseWareInfoResponse.getResultCode() == 20007) {
                        dealWithLogin();
                    }
                }, throwable -> {
                    isRequestingSingleSectionInfo = false;
                    isRequestSingleSectionInfoSuccess = false;
                    dismissLoadingDialog();
                });
    }

    /**
     * 获取第一个未完成的小节id
     */
    private int getFirstUnfinishedSectionId() {
        int powerMode = UserInfoUtils.getWatchInOrderMode();
        int type = UserInfoUtils.getWatchInOrderType();
        for (CourseWareBean.WareModel wareModel : modelList) {
            for (CourseWareBean.CourseSection courseSection : wareModel.getCourseSectionList()) {
                if (type == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
                    //完成视频才切换为下一小节  有练习时练习也要通过
                    if (powerMode == 0) {
                        if (courseSection.getRemainingSeconds() > 0 && courseSection.isHasVideo()) {
                            return courseSection.getSectionId();
                        }
                    } else if (powerMode == 1) {
                        //未完成的跳转 已完成的不管
                        if (courseSection.getRemainingSeconds() > 0 || !courseSection.isFinish()) {
                            if (courseSection.isHasVideo()) {
                                return courseSection.getSectionId();
                            }
                        }
                    }
                    // A section with unpassed practice blocks progress in either mode, even when
                    // its video is done.
                    if (courseSection.isHasPractice()) {
                        if (!courseSection.isPracticePassed()) {
                            return courseSection.getSectionId();
                        }
                    }

                } else if (type == CommonConstant.WatchInOrderType.WATCHED_VIDEO) {
                    //看完视频即可  有练习时练习也要通过
                    if (courseSection.isHasVideo()) {
                        if (!courseSection.isWatched()) {
                            return courseSection.getSectionId();
                        }
                    }
                    if (courseSection.isHasPractice()) {
                        if (!courseSection.isPracticePassed()) {
                            return courseSection.getSectionId();
                        }
                    }
                }
            }
        }
        return sectionId;
    }

    //随机验证相关对象
    private final ConfirmHandle confirmHandle;
    private final IConfirmCallback iConfirmCallback;

    /**
     * @return int 所在的章的id
     */
    private int getChapterIdBySectionId(int sectionId) {
        for (CourseWareBean.WareModel wareModel : modelList) {
            List<CourseWareBean.CourseSection> list = wareModel.getCourseSectionList();
            for (CourseWareBean.CourseSection section : list) {
                if (section.getSectionId() == sectionId)
                    return wareModel.getWareId();
            }
        }
        return 0;
    }

    /**
     * 生成用于调试的验证时间段数据
     */
    private List<ClassConfigResponse.VerifyTime> mockData() {
        List<ClassConfigResponse.VerifyTime> list = new ArrayList<>();
        int index = 0;
        while (index < 2) {
            ClassConfigResponse.VerifyTime verifyTime = new ClassConfigResponse.VerifyTime();
            verifyTime.setSectionSeqMin(1);
            verifyTime.setSectionSeqMax(4);
            StringBuilder start = new StringBuilder(String.valueOf(index * 2400 / 2));
            for (int length = start.length(); length < 4; length++) {
                start.insert(0, "0");
            }
            verifyTime.setStartTime(start.substring(0, 2) + ":" + start.substring(2));
            index++;
            StringBuilder end = new StringBuilder(String.valueOf(index * 2400 / 2));
            for (int length = end.length(); length < 4; length++) {
                end.insert(0, "0");
            }
            verifyTime.setEndTime(end.substring(0, 2) + ":" + end.substring(2));
            printI("虚拟的时间范围是:" + verifyTime.getStartTime() + " ~ " + verifyTime.getEndTime());
            verifyTime.setSectionSplitCount(1);
            verifyTime.setCheckCountEachSplit(1);
            list.add(verifyTime);
        }
        return list;
    }

    private void initSectionRandomConfirm(int totalTimeSecond, int maxProgress, int split, int lastPlayProgress, int confirmStyle, int sectionId) {
        MPrinter.printI("开始初始化小节随机.");
        // With zero splits nothing is scheduled and no later step runs, which also keeps the
        // division by split below from ever seeing zero.
        if (split == 0) {
            MPrinter.printE("需要验证的次数为0,所以不验证, popWindowStyle: " + confirmStyle);
            return;
        }
        MPrinter.printW("小节时长是: " + totalTimeSecond + " ,需要验证的次数: " + (totalTimeSecond <= 600 ? split - 1 : split) + " ," +
                "最后的播放进度: " + lastPlayProgress + " ,验证的配置: " + confirmStyle + " ,小节id: " + sectionId);

        // A section already holding random checks is never configured twice, so calling this again
        // on re-entry does not stack duplicates.
        List<ConfirmObject> list = confirmHandle.hasConfirmObjectList(sectionId, ConfirmObject.CHECK_WAY.SECTION_RANDOM);
        if (list.size() != 0) {
            MPrinter.printE("本小节已经配置过了");
            return;
        }

        int way = confirmHandle.getOldConfirmCheckWay(confirmStyle);
        MPrinter.printI("验证方式是: " + (way == 0 ? "人脸识别" : "弹窗验证"));

        // A way of -1 means the confirm style asks for no random check; any other value other than
        // 0 or 1 falls through and is skipped in the loop.
        if (way == -1) {
            MPrinter.printE("不需要配置随机验证");
            return;
        }
        // Sections of ten minutes or less get a single check even when the config asks for more;
        // the log line above already reports split - 1 for them. Example: a 600-second section
        // with split 2 schedules one check.
        if (totalTimeSecond <= 600) {
            printE("小节的时长不足10分钟,即使是要求随机2次,那么也只验证1次");
            split = 1;
        }

        //取小节时长与最大进度中较小的一个
        if (maxProgress <= totalTimeSecond) {
            totalTimeSecond = maxProgress;
        }

        for (int index = 0; index < split; index++) {
            // Each check gets its own equal slice of maxProgress. Example: maxProgress 1200 and
            // split 2 give slices 0–600 and 600–1200; integer division drops any remainder.
            int eachPart = maxProgress / split;
            int min = eachPart * index;
            int max = eachPart * (index + 1);

            // For content of 300 seconds or less the check sits exactly at the slice start plus
            // the last play position, with no randomness.
            if (totalTimeSecond <= 300) {

                // Positions are shifted by lastPlayProgress, so a resumed section schedules checks
                // after the point the viewer returns to. Example: slice start 600 and last
                // progress 100 give position 700.
                int deviationPosition = min + lastPlayProgress;
                BaseConfirmWay confirmWay = null;
                if (way == 0) {
                    confirmWay = new FaceConfirmWay();
                } else if (way == 1) {
                    confirmWay = new WindowConfirmWay();
                }
                // A way other than 0 or 1 produces no check for this slice; the loop moves on.
                if (confirmWay == null) {
                    continue;
                }
                ConfirmObject confirmObject = new ConfirmObject(confirmWay,
                        deviationPosition, 0, 1, sectionId, ConfirmObject.CHECK_WAY.SECTION_RANDOM, iConfirmCallback);
                confirmHandle.addConfirmObject(confirmObject);
                MPrinter.printE("随机对象的内容是: " + confirmObject.toString());
            } else {

                // Longer content places the check at a random point within the shifted slice, 600
                // + 100 to 1200 + 100 in the example above.
                int deviationPosition = MRandomTools.getRandomNumber(min + lastPlayProgress, max + lastPlayProgress, 1, 1);
                BaseConfirmWay confirmWay = null;
                if (way == 0) {
                    confirmWay = new FaceConfirmWay();
                } else if (way == 1) {
                    confirmWay = new WindowConfirmWay();
                }
                if (confirmWay == null) {
                    continue;
                }
                ConfirmObject confirmObject = new ConfirmObject(confirmWay,
                        deviationPosition, 0, 1, sectionId, ConfirmObject.CHECK_WAY.SECTION_RANDOM, iConfirmCallback);
                confirmHandle.addConfirmObject(confirmObject);
                MPrinter.printE("随机对象的内容是: " + confirmObject.toString());
            }
        }
    }

    /**
     * 首次验证
     */
    private boolean firstConfirm(int sectionId, boolean isFirstByFace, boolean isFirstByWindow) {
        ProbeManager.getInstance().insert(3037, mUserId,
                ProbeHelper.makeJsonString("method", "firstConfirm",
                        "sectionId", sectionId, "firstFace", isFirstByFace, "firstWindow", isFirstByWindow));
        MPrinter.printE("小节:" + sectionId + " 是否需要首次人脸识别:" + isFirstByFace + "  是否需要首次弹窗验证:" + isFirstByWindow);
        if (isFirstByFace || isFirstByWindow) {
            // -999 is the position key used for the first check, so a section keeps at most one
            // first-check object and repeat calls reuse it.
            if (confirmHandle.hasConfirmObject(sectionId, -999) == null) {
                ConfirmObject confirmObject;
                // Face takes precedence when both flags are set; the Tianjin platform swaps in its
                // own object and way classes.
                if (isFirstByFace) {
                    if (classConfigResponse.isTianJinPlatform()) {
                        confirmObject = new TianJinConfirmObject(makeTianJinFaceConfirmWay(),
                                -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback);

                    } else {
                        confirmObject = new ConfirmObject(makeFaceConfirmWay(),
                                -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback);
                    }
                } else {
                    if (classConfigResponse.isTianJinPlatform()) {
                        confirmObject = new TianJinConfirmObject(makeTianJinWindowConfirmWay(),
                                -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback);
                    } else {
                        confirmObject = new ConfirmObject(makeWindowConfirmWay(),
                                -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback);
                    }
                }
                confirmHandle.addConfirmObject(confirmObject);
            }
            // The result of the trigger is returned, so the caller learns whether a first check
            // fired; when neither flag is set the method returns false.
            return confirmHandle.trigger(sectionId, -999, getBundle(4));
        }
        MPrinter.printE("不需要进行首次验证了");
        return false;
    }

    private ClassConfigResponse.VerifyTime getCurrentTimeRange() {
        // The current time is packed as HHmm, so 14:05 becomes 1405 and compares directly with the
        // windows.
        int dangQian = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 100 + Calendar.getInstance().get(Calendar.MINUTE);
        printI("当前时间是:" + dangQian);
        List<ClassConfigResponse.VerifyTime> list;
        // No config means no time window; the current time is logged before this check.
        if (classConfigResponse == null) {
            return null;
        }
        list = classConfigResponse.getCheckPeriodList();

        for (ClassConfigResponse.VerifyTime verifyTime : list) {
            //检索当前集合中是否有 符合 开始时间小于当前时间 且 当前时间小于结束时间
            if (getHHmmIntTime(verifyTime.getStartTime()) <= dangQian && dangQian < getHHmmIntTime(verifyTime.getEndTime())) {
                return verifyTime;
            }
        }
        return null;
    }

    private void printI(String msg) {
        KLog.i("录播播放", msg);
    }

    private void printW(String msg) {
        KLog.w("按时间段随机验证", msg);
    }

    private void printE(String msg) {
        KLog.e("按时间段随机验证", msg);
    }

    private boolean isInTimeRandomMode() {
        return classConfigResponse != null && classConfigResponse.isInTimeRandomMode();
    }

    /**
     * Expects "HH:mm"; a string without a colon or with non-numeric parts throws.
     */
    private int getHHmmIntTime(String startTime) {
        String[] s = startTime.split(":");
        return Integer.parseInt(s[0]) * 100 + Integer.parseInt(s[1]);
    }

    private FaceConfirmWay makeFaceConfirmWay() {
        return new FaceConfirmWay();
    }

    private WindowConfirmWay makeWindowConfirmWay() {
        return new WindowConfirmWay();
    }

    private TianJinWindowConfirmWay makeTianJinWindowConfirmWay() {
        return new TianJinWindowConfirmWay();
    }

    private TianJinFaceConfirmWay makeTianJinFaceConfirmWay() {
        return new TianJinFaceConfirmWay();
    }

}
