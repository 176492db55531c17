/*
 * Plans time-window checks for the section being played. The full constructor stops unless three
 * things hold: the current time falls inside the window, the section has no TIME_SLICE checks yet,
 * and its sequence number lies inside the configured range. The sequence number is the section's
 * place in the persisted play-order list. When all three hold, it splits the section's total time
 * into slots and adds one randomly placed ConfirmObject per slot to the ConfirmHandle.
 * getTimeRange compares the window with the window and day stored in UserInfoUtils.
 */
package com.velmemex.course.confirm.timeSlice;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.Utils.MRandomTools;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.confirm.way.WindowConfirmWay;

import java.util.Calendar;
import java.util.List;

/**
 * 按时间段随机验证. The class config lists time windows of the day (CheckPeriodList); inside a
 * window the sections watched are numbered in the order they are started, and sections whose
 * number lies between SectionSeqMin and SectionSeqMax get CheckCountEachSplit checks in each of
 * their SectionSplitCount parts.
 */
public class TimeSliceConfirm {

    /** 仍在上一次记录的时间段内 */
    public static final int STATUS_IN_LAST_TIME_RANGE = 0;
    /** 进入了新的时间段(或新的一天) */
    public static final int STATUS_IN_NEXT_TIME_RANGE = 1;
    /** 不在任何时间段内 */
    public static final int STATUS_NONE_OF_ANY_TIME_RANGE = -1;

    /**
     * May be null, in which case getTimeRange reports no window and nothing is planned.
     */
    private final ClassConfigResponse.VerifyTime timeRange;

    /**
     * @param lastTimeRange the window the play screen found for the current time
     */
    public TimeSliceConfirm(ClassConfigResponse.VerifyTime lastTimeRange) {
        this.timeRange = lastTimeRange;
    }

    /**
     * Plans the checks of the current section; nothing is planned twice for one section.
     */
    public TimeSliceConfirm(ClassConfigResponse.VerifyTime lastTimeRange, ClassConfigResponse classConfigResponse,
                            List<CourseWareBean.WareModel> modelList, CourseWareBean.CourseSection currentSection,
                            ConfirmHandle confirmHandle, IConfirmCallback iConfirmCallback) {
        this(lastTimeRange);
        if (classConfigResponse == null || currentSection == null || confirmHandle == null) {
            return;
        }
        // Only -1 stops planning here; the same-window and new-window statuses both continue.
        if (getTimeRange() == STATUS_NONE_OF_ANY_TIME_RANGE) {
            MPrinter.printE("当前不在任何验证时间段内");
            return;
        }
        int sectionId = currentSection.getSectionId();
        if (confirmHandle.hasConfirmObjectList(sectionId, ConfirmObject.CHECK_WAY.TIME_SLICE).size() != 0) {
            MPrinter.printE("本小节已经配置过时间段验证了");
            return;
        }
        //本时间段内小节的播放序号
        List<Integer> playedList = UserInfoUtils.getRandomSectionPlayIndexList();
        // indexOf gives -1 for an unseen section, so seq 0 means not yet numbered; the section is
        // then appended and the list saved. Example: with list [7, 9], section 9 gets seq 2, while
        // section 12 is appended and gets 3.
        int seq = playedList.indexOf(sectionId) + 1;
        if (seq == 0) {
            playedList.add(sectionId);
            UserInfoUtils.setRandomSectionPlayIndexList(playedList);
            seq = playedList.size();
        }
        // The number is written to the current section and to every matching section in modelList,
        // so all copies of the section carry the same seq.
        currentSection.setPeriodSeq(seq);
        if (modelList != null) {
            for (CourseWareBean.WareModel model : modelList) {
                for (CourseWareBean.CourseSection section : model.getCourseSectionList()) {
                    if (section.getSectionId() == sectionId) {
                        section.setPeriodSeq(seq);
                    }
                }
            }
        }
        MPrinter.printI("时间段: " + timeRange + " ,小节序号: " + seq);
        // The range is inclusive at both ends; a sequence outside it plans nothing, but the
        // section keeps its number.
        if (seq < timeRange.getSectionSeqMin() || seq > timeRange.getSectionSeqMax()) {
            MPrinter.printI("小节序号不在验证范围内");
            return;
        }
        int total = currentSection.getTotalTime();
        if (total <= 0) {
            return;
        }
        // Counts below 1 are raised to 1 so that the division and the loops always run.
        int split = Math.max(1, timeRange.getSectionSplitCount());
        int each = Math.max(1, timeRange.getCheckCountEachSplit());
        // Integer division, so any remainder at the end of the section gets no slot.
        int part = total / split;
        int from = currentSection.getLastStudyTime();
        int passed = currentSection.getPeriodCheckSuccessCount();
        int index = 0;
        for (int i = 0; i < split; i++) {
            for (int j = 0; j < each; j++) {
                // Example: total 600 with split 2 and each 2 gives part 300 and slots 0 to 150,
                // 150 to 300, 300 to 450 and 450 to 600.
                int min = part * i + part * j / each;
                int max = part * i + part * (j + 1) / each;
                // A slot already wholly watched, with max at or below lastStudyTime, is skipped
                // but still counted in index. A slot that contains lastStudyTime has its lower
                // bound raised to it, so no check is placed behind the resume point.
                if (max <= from) {
                    index++;
                    continue;
                }
                int position = MRandomTools.getRandomNumber(Math.max(min, from), max, 1, 1);
                // Check way 2 in the class config selects the face way; any other value uses the
                // window way.
                BaseConfirmWay confirmWay = classConfigResponse.getCheckWay() == 2 ? new FaceConfirmWay() : new WindowConfirmWay();
                // Each object needs one pass. The first getPeriodCheckSuccessCount slots in order,
                // skipped slots included, start as already passed and never fire. Example: passed
                // 1 marks only the slot with index 0.
                ConfirmObject confirmObject = new ConfirmObject(confirmWay, position, index < passed ? 1 : 0, 1,
                        sectionId, ConfirmObject.CHECK_WAY.TIME_SLICE, iConfirmCallback);
                confirmHandle.addConfirmObject(confirmObject);
                MPrinter.printI("时间段验证对象: " + confirmObject);
                index++;
            }
        }
    }

    /**
     * 0: still the window stored last time (same day); 1: a new window or day began, so the old
     * counters must be cleared; -1: no window now.
     */
    public int getTimeRange() {
        if (timeRange == null) {
            return STATUS_NONE_OF_ANY_TIME_RANGE;
        }
        Calendar calendar = Calendar.getInstance();
        // Times are compared as HHmm integers, for example 14:05 becomes 1405; the window includes
        // its start and excludes its end.
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);
        int start = toHHmm(timeRange.getStartTime());
        int end = toHHmm(timeRange.getEndTime());
        if (start < 0 || end < 0 || now < start || now >= end) {
            return STATUS_NONE_OF_ANY_TIME_RANGE;
        }
        String[] stored = UserInfoUtils.getRandomSectionTimeRange();
        String day = UserInfoUtils.getRandomSectionTimeRangeDay();
        // Same window means the same start and end text as stored and a stored day equal to today;
        // anything else, including nothing stored, counts as a new window.
        if (stored != null && stored[0].equals(timeRange.getStartTime()) && stored[1].equals(timeRange.getEndTime())
                && DateUtils.getToday().equals(day)) {
            return STATUS_IN_LAST_TIME_RANGE;
        }
        return STATUS_IN_NEXT_TIME_RANGE;
    }

    /**
     * Null input, a missing colon or a non-numeric part gives -1, which getTimeRange treats as no
     * window.
     */
    private static int toHHmm(String time) {
        if (time == null || !time.contains(":")) {
            return -1;
        }
        try {
            String[] s = time.split(":");
            return Integer.parseInt(s[0].trim()) * 100 + Integer.parseInt(s[1].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
