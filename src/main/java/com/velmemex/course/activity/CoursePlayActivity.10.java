package com.velmemex.course.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.global.CommonConstant;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.Utils.MRandomTools;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.RecordConfig;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.confirm.TianJinConfirmObject;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.confirm.way.LanZhouVideoRecordConfirmWay;
import com.velmemex.course.confirm.way.TianJinVideoRecordConfirmWay;
import com.velmemex.course.confirm.way.WindowConfirmWay;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.request.SubmitSectionRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel>
        implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {
    private int mUserId;
    public int courseId;
    private int vodOnlineCheckId;
    private List<Fragment> fragments = new ArrayList<>();
    CourseWareBean.CourseSection currentSection = null;
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();

    /**
     * Decides whether the practice page may open for the current section. isShow only controls the
     * toast; the result does not depend on it. There is no restriction when no section is selected
     * or the correct-rate setting is -1.
     */
    private boolean isCanChangePracticePage(boolean isShow) {
        if (currentSection == null) {
            return true;
        }
        if (UserInfoUtils.getPracticeCorrectRate() == -1) {
            return true;
        }
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        int watchInOrderType = UserInfoUtils.getWatchInOrderType();
        printE("watchInOrderMode = " + watchInOrderMode);
        boolean isHasVideo = currentSection.isHasVideo();
        if (watchInOrderType == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
            printE("currentSection: " + currentSection);
            // A section without video is marked as fully watched here, so it never blocks
            // practice. This changes the section's state as a side effect of the check.
            if (!isHasVideo) {
                currentSection.setRemainingSeconds(0);
                currentSection.setFinish(true);
                currentSection.setWatched(true);
            }
            // Mode 0 only needs the remaining seconds to reach zero. Mode 1 also needs the finish
            // flag. Any other mode value allows practice.
            if (watchInOrderMode == 0) {
                if (currentSection.getRemainingSeconds() > 0) {
                    if (isShow) {
                        ToastUtils.showShort("视频未看完,无法进行章节练习");
                    }
                    return false;
                }
            } else if (watchInOrderMode == 1) {
                if (currentSection.getRemainingSeconds() > 0 || !currentSection.isFinish()) {
                    if (isShow) {
                        ToastUtils.showShort("视频未看完,无法进行章节练习");
                    }
                    return false;
                }
            }
        } else if (watchInOrderType == CommonConstant.WatchInOrderType.WATCHED_VIDEO) {
            if (!currentSection.isWatched()) {
                if (isShow) {
                    ToastUtils.showShort("视频未看完过,无法进行章节练习");
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Reports whether the given section counts as complete under the current watch-in-order rules.
     * Practice counts as passed when the correct-rate setting is 0 or below, the section has no
     * practice, or the practice was passed.
     */
    private boolean isSectionIdPlayFinished(int sectionId) {
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        int watchInOrderType = UserInfoUtils.getWatchInOrderType();
        boolean isFinished = false;
        boolean isPracticePassed;
        for (CourseWareBean.WareModel wareModel : modelList) {
            List<CourseWareBean.CourseSection> courseSectionList = wareModel.getCourseSectionList();
            for (CourseWareBean.CourseSection courseSection : courseSectionList) {
                // The first section with a matching id decides the result. The method returns
                // false when no section matches or the mode is neither 0 nor 1.
                if (watchInOrderType == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
                    if (courseSection.getSectionId() == sectionId) {
                        if (watchInOrderMode == 0) {
                            isPracticePassed = UserInfoUtils.getPracticeCorrectRate() <= 0 || !courseSection.isHasPractice() || courseSection.isPracticePassed();
                            isFinished = isPracticePassed && courseSection.getRemainingSeconds() <= 0;
                            return isFinished;
                        } else if (watchInOrderMode == 1) {
                            isPracticePassed = UserInfoUtils.getPracticeCorrectRate() <= 0 || !courseSection.isHasPractice() || courseSection.isPracticePassed();
                            isFinished = isPracticePassed && courseSection.getRemainingSeconds() <= 0 && courseSection.isFinish();
                            return isFinished;
                        }
                    }
                } else if (watchInOrderType == CommonConstant.WatchInOrderType.WATCHED_VIDEO
                        && courseSection.getSectionId() == sectionId) {
                    isPracticePassed = UserInfoUtils.getPracticeCorrectRate() <= 0 || !courseSection.isHasPractice() || courseSection.isPracticePassed();
                    isFinished = isPracticePassed && courseSection.isWatched();
                    return isFinished;
                }
            }
        }
        return false;
    }

    /**
     * Handles the online check pushed through the web-socket broadcast. Only the pop-window action
     * is handled.
     */
    private class WebSocketBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !"WEB_SOCKET_BROADCAST_POP_WINDOW".equals(intent.getAction())) {
                return;
            }
            // -1 is the default when the intent carries no checkId, and it means there is nothing
            // to show.
            vodOnlineCheckId = intent.getIntExtra("checkId", -1);
            // Type 1 shows a window check and pauses playback. Any other type shows a face check
            // without pausing.
            int type = intent.getIntExtra("Type", 1);
            KLog.e("广播传送过来的checkId是:" + vodOnlineCheckId);
            if (vodOnlineCheckId != -1) {
                // -99 marks the online check pop-up in the confirm handle
                if (confirmHandle.hasConfirmObject(currentSection.getSectionId(),
                            -99) != null) {
                    printI("当前还有没处理完成的在线弹窗");
                    return;
                }
                KLog.e("activity收到广播,准备弹框");
                // The object is registered before trigger so the duplicate guard above sees it.
                // The success callback removes it, allowing later checks. Failure leaves it in
                // place, so further broadcasts are ignored while it stays registered.
                ConfirmObject confirmObject = new ConfirmObject(type == 1 ? new WindowConfirmWay() : new FaceConfirmWay(),
                        -99, 0, 1,
                        currentSection.getSectionId(), ConfirmObject.CHECK_WAY.ONLINE, new IConfirmCallback() {
                    @Override
                    public void onConfirmSuccess(int sectionId) {
                        confirmHandle.removeConfirmObject(currentSection.getSectionId(), -99);
                    }

                    @Override
                    public void onConfirmFailed(int sectionId) {
                    }
                });
                confirmHandle.addConfirmObject(confirmObject);
                if (type == 1) {
                    pause();
                }
                Bundle bundle = getBundle(type);
                // Submit type 3 is the value this online path passes to the confirm way.
                bundle.putInt("bundle_key_submit_type", 3);
                confirmHandle.trigger(currentSection.getSectionId(), -99, bundle);
            }
        }
    }

    private List<Integer> targetRecordList;

    /**
     * Resets the periodic-check counters on every section and on currentSection, and drops all
     * pending confirm objects. It then stores the current time range with today's date, so the
     * range in use can be compared against the stored one.
     */
    private void clearAllRandomTimeSection() {
        printE("清空了所有小节的随机信息及序号");
        for (CourseWareBean.WareModel wareModel : modelList) {
            List<CourseWareBean.CourseSection> courseSectionList = wareModel.getCourseSectionList();
            for (CourseWareBean.CourseSection courseSection : courseSectionList) {
                courseSection.setPeriodCheckSuccessCount(0);
                courseSection.setPeriodSeq(0);
            }
        }
        currentSection.setPeriodSeq(0);
        currentSection.setPeriodCheckSuccessCount(0);
        confirmHandle.removeAll();
        lastTimeRange = getCurrentTimeRange();
        UserInfoUtils.setRandomSectionTimeRange(lastTimeRange.getStartTime(), lastTimeRange.getEndTime(), DateUtils.getToday());
        UserInfoUtils.clearRandomSectionPlayIndexList();
    }

    private boolean isNeedRecordVideo() {
        return classConfigResponse.isNeedRecordVideo() && !currentSection.isVideoPlayRecorded();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Pages come straight from fragments, so the list must be filled before the adapter is
     * attached, and its order is the page order.
     */
    class MyFragmentPageAdapter extends FragmentPagerAdapter {
        MyFragmentPageAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private final IConfirmCallback iConfirmCallback;
    private final ConfirmHandle confirmHandle;
    private ClassConfigResponse classConfigResponse;
    private ClassConfigResponse.VerifyTime lastTimeRange;

    /**
     * Sets up the Tianjin random checks and the Tianjin video-record check for the current
     * section.
     */
    private void initTianJinConfirm() {
        printI("准备进行天津验证配置");
        if (!classConfigResponse.isNeedNotConfirm()) {
            printI("后台开启了防挂机配置: videoOnHook: " + classConfigResponse.getVideoOnHook());
            // Random checks are created only when none exist for this section, so calling this
            // again does not add duplicates.
            if (confirmHandle.hasConfirmObjectList(currentSection.getSectionId(), ConfirmObject.CHECK_WAY.SECTION_RANDOM).size() == 0) {
                printI("需要配置天津验证" + ", 验证类型triggerType: " + classConfigResponse.getTriggerType() + " , 验证值triggerValue: " + classConfigResponse.getTriggerValue());
                printI("配置天津小节随机事件开始");
                // A null result means no random trigger points, and only the record step below
                // still runs.
                int[] fakeRandomNumber = MRandomTools.getTianJinFakeRandomNumber(classConfigResponse.getTriggerType(), classConfigResponse.getTriggerValue(), currentSection.getTotalTime(), currentSection.isPopFaceAtStart() || currentSection.isPopWindowAtStart());
                if (fakeRandomNumber != null) {
                    int triggerValue = currentSection.getTriggerValue();
                    for (int i = 0; i < fakeRandomNumber.length; i++) {
                        BaseConfirmWay confirmWay;
                        if (classConfigResponse.getVideoOnHook() == 1) {
                            confirmWay = makeTianJinWindowConfirmWay();
                        } else if (classConfigResponse.getVideoOnHook() == 2) {
                            confirmWay = makeTianJinFaceConfirmWay();
                        } else {
                            // A videoOnHook value other than 1 or 2 returns from the whole method,
                            // so the video-record setup below is skipped as well.
                            return;
                        }
                        ConfirmObject confirmObject = new TianJinConfirmObject(confirmWay,
                                fakeRandomNumber[i], i < triggerValue ? 1 : 0, 1,
                                currentSection.getSectionId(), ConfirmObject.CHECK_WAY.SECTION_RANDOM,
                                iConfirmCallback);
                        confirmHandle.addConfirmObject(confirmObject);
                    }
                }
                printI("配置天津小节随机事件结束");
            }
        }
        // Recording is added only when the class requires it and this section has not been
        // recorded yet.
        if (isNeedRecordVideo()) {
            int triggerTime = MRandomTools.getTianJinVideoRecordTriggerTime(classConfigResponse.getRecordVideoState()
                    , currentSection.getTotalTime());
            printE("天津录制视频的触发时间点是: " + triggerTime);
            TianJinVideoRecordConfirmWay tianJinVideoConfirmWay =
                    new TianJinVideoRecordConfirmWay(classConfigResponse.getRecordDuration());
            ConfirmObject recordVideoConfirmObject = new ConfirmObject(tianJinVideoConfirmWay,
                    triggerTime, 0, 1,
                    currentSection.getSectionId(), ConfirmObject.CHECK_WAY.VIDEO_RECORD, iConfirmCallback);
            confirmHandle.addConfirmObject(recordVideoConfirmObject);
        }
        printI("天津验证配置结束");
    }

    /**
     * True when any confirm source applies: Tianjin anti-idle, pending video recording, a
     * time-random check way, or a pop-window style. A missing config means no triggers at all.
     */
    private boolean isNeedTrigger() {
        if (classConfigResponse == null) {
            return false;
        }
        if (classConfigResponse.isTianJinPlatform() && classConfigResponse.getVideoOnHook() != 0) {
            return true;
        }
        if (classConfigResponse.isNeedRecordVideo() && !currentSection.isVideoPlayRecorded()) {
            return true;
        }
        if (isInTimeRandomMode()
                && classConfigResponse.getCheckWay() != 0) {
            return true;
        }
        return classConfigResponse.getPopWindowStyle() != 0;
    }

    /**
     * Reports entering the section. Probe event 3032 is logged before the request and 3033 with
     * the result or "exception". Failures are only logged and are not retried.
     */
    private void submitEnterSection() {
        printE("准备访问提交进入小节的接口");
        ProbeManager.getInstance().insert(
                3032, mUserId, ProbeHelper.makeJsonString(
                "method", "submitEnterSection",
                "sectionId", currentSection.getSectionId()));
        SubmitSectionRequest request = new SubmitSectionRequest(UserInfoUtils.getToken(),
                UserClassInfoUtils.getUserSelectClassId(),
                courseId,
                currentSection.getSectionId());
        RetrofitClient.getInstance().create(CourseService.class).SubmitSection(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    ProbeManager.getInstance().insert(
                            3033, mUserId, ProbeHelper.makeJsonString(
                            "method", "submitEnterSection",
                            "result", response.isMsg()));
                    if (response.isMsg()) {
                        printI("提交进入小节成功");
                    } else {
                        printI("提交进入小节失败");
                    }
                }, throwable -> {
                    printI("提交进入小节失败");
                    ProbeManager.getInstance().insert(
                            3033, mUserId, ProbeHelper.makeJsonString(
                            "method", "submitEnterSection",
                            "result", "exception"));
                });
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    /**
     * Lanzhou video-record setup. Nothing happens without an enabled record config, without a
     * current section, or when the section is already recorded.
     */
    private void initLanZhouRecordInCurrentSection() {
        if (classConfigResponse.getRecordVideoConfig() == null
                || !classConfigResponse.getRecordVideoConfig().isEnable()
                || currentSection == null) {
            return;
        }
        KLog.i("LanZhou", "准备开始进行兰州监管的配置初始化");
        RecordConfig recordConfig = classConfigResponse.getRecordVideoConfig();
        KLog.i("LanZhou", "===================兰州监管录制视频配置===================");
        KLog.i("LanZhou", "===================Enable:" + recordConfig.isEnable() + "===================");
        KLog.i("LanZhou", "===================RecordStart:" + recordConfig.getRecordStart() + "===================");
        KLog.i("LanZhou", "===================RecordDuration:" + recordConfig.getRecordDuration() + "===================");
        KLog.i("LanZhou", "===================CountType:" + recordConfig.getCountType() + "===================");
        KLog.i("LanZhou", "===================Count:" + recordConfig.getCount() + "===================");
        KLog.i("LanZhou", "=======================================================");
        if (currentSection.isVideoPlayRecorded()) {
            return;
        }
        // Count type 1 adds a record check to every unrecorded section. Count type 2 adds one only
        // to the sections picked by makeTargetRecordSectionList. Other count types add nothing.
        if (recordConfig.getCountType() == 1) {
            int triggerTime = MRandomTools.getTianJinVideoRecordTriggerTime(recordConfig.getRecordStart()
                    , currentSection.getTotalTime());
            KLog.i("LanZhou", "录制视频的触发时间点是:" + triggerTime);
            LanZhouVideoRecordConfirmWay tianJinVideoConfirmWay =
                    new LanZhouVideoRecordConfirmWay(classConfigResponse.getRecordDuration());
            ConfirmObject recordVideoConfirmObject = new ConfirmObject(tianJinVideoConfirmWay,
                    triggerTime, 0, 1,
                    currentSection.getSectionId(), ConfirmObject.CHECK_WAY.VIDEO_RECORD, iConfirmCallback);
            confirmHandle.addConfirmObject(recordVideoConfirmObject);
        } else if (recordConfig.getCountType() == 2) {
            makeTargetRecordSectionList(recordConfig.getCount(), recordConfig.getRecordStart());
            KLog.i("LanZhou", "当前小节的Id是:" + currentSection.getSectionId());
            if (targetRecordList.contains(currentSection.getSectionId())) {
                int triggerTime = MRandomTools.getTianJinVideoRecordTriggerTime(recordConfig.getRecordStart()
                        , currentSection.getTotalTime());
                KLog.i("LanZhou", "录制视频的触发时间点是:" + triggerTime);
                LanZhouVideoRecordConfirmWay tianJinVideoConfirmWay =
                        new LanZhouVideoRecordConfirmWay(classConfigResponse.getRecordDuration());
                ConfirmObject recordVideoConfirmObject = new ConfirmObject(tianJinVideoConfirmWay,
                        triggerTime, 0, 1,
                        currentSection.getSectionId(), ConfirmObject.CHECK_WAY.VIDEO_RECORD, iConfirmCallback);
                confirmHandle.addConfirmObject(recordVideoConfirmObject);
            }
        }
    }

    /**
     * Builds the set of section ids that will get a video-record check when the count type is 2.
     * It runs once per list: a non-empty targetRecordList is reused, so the picks stay the same
     * across sections.
     */
    private void makeTargetRecordSectionList(int totalCount, int timeLimit) {
        if (targetRecordList.size() > 0) {
            //已经生成过
            return;
        }
        List<CourseWareBean.CourseSection> allSectionList = new ArrayList<>();
        int recordedCount = 0;
        int needRecordCount;
        // Both branches compute the same thing. needRecordCount is the configured total minus the
        // sections already recorded. The candidates are the unrecorded sections that can still
        // reach their trigger point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            KLog.i("LanZhou", "使用了新函数");
            // If more sections are already recorded than totalCount allows, this goes negative and
            // the loop below adds nothing.
            needRecordCount = (int) (totalCount - modelList.stream()
                    .flatMap(model -> model.getCourseSectionList().stream())
                    .filter(CourseWareBean.CourseSection::isVideoPlayRecorded)
                    .count());
            KLog.i("LanZhou", "剩余需要录制的次数是:" + needRecordCount);
            allSectionList = modelList.stream()
                    .flatMap(model -> model.getCourseSectionList().stream())
                    .filter(section -> !section.isVideoPlayRecorded())
                    .filter(section -> isSectionCanTriggerRecord(section, timeLimit))
                    .collect(Collectors.toList());
            KLog.i("LanZhou", "筛选出的列表大小是:" + allSectionList.size());
        } else {
            for (CourseWareBean.WareModel wareModel : modelList) {
                for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                    if (section.isVideoPlayRecorded()) {
                        recordedCount++;
                        continue;
                    }
                    if (isSectionCanTriggerRecord(section, timeLimit)) {
                        allSectionList.add(section);
                    }
                }
            }
            needRecordCount = totalCount - recordedCount;
        }
        // When there are fewer candidates than needed, every candidate is taken in list order.
        // Otherwise the list is shuffled and the first needRecordCount are picked. For example,
        // total 5 with 2 recorded needs 3: from 7 candidates, 3 random ones are taken; from 2
        // candidates, both are taken.
        if (allSectionList.size() < needRecordCount) {
            needRecordCount = allSectionList.size();
        } else {
            Collections.shuffle(allSectionList);
        }
        for (int i = 0; i < needRecordCount; i++) {
            KLog.i("LanZhou","要加入录制列表的小节id是:" + allSectionList.get(i).getSectionId() + " , 小节名称是:" + allSectionList.get(i).getSectionName());
            targetRecordList.add(allSectionList.get(i).getSectionId());
        }
    }

    /**
     * A finished section never qualifies. An unfinished one qualifies only while its last study
     * position is still before the record trigger time, so the check can still fire during
     * playback.
     */
    private boolean isSectionCanTriggerRecord(CourseWareBean.CourseSection section, int timeLimit) {
        if (section.isFinish()) {
            return false;
        }
        int triggerTime = MRandomTools.getTianJinVideoRecordTriggerTime(timeLimit
                , section.getTotalTime());
        return section.getLastStudyTime() < triggerTime;
    }
}
