/*
 * Decides, as one link of a chain, whether a course section may be watched now. A section with a
 * zero duration allowance, or whose start/end window excludes the current moment, is refused with
 * a toast and the link returns false. A null section passes, and any other case goes to the
 * parent's runSelf.
 */
package com.velmemex.course.limit.chain;

import android.content.Context;
import android.text.TextUtils;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.limit.VodLimitManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.v1.AbChainV1;

/**
 * 小节观看时长及时间段限制
 */
public class ChainLimitDuration extends AbChainV1 {

    private final Context context;
    private final AppIndexChapterListBean.CSectionList chapterInfo;

    private static final String FORMAT_EVERY_DAY = "学习时间：%s至%s";
    private static final String FORMAT_LIMIT_LEARN_TIME = "学习时间：%s至%s %s~%s";

    public ChainLimitDuration(AppIndexChapterListBean.CSectionList chapterInfo) {
        this.chapterInfo = chapterInfo;
        // Read from the current activity at construction, so one must exist when this link is
        // built.
        this.context = AppManager.getAppManager().currentActivity().getApplicationContext();
    }

    @Override
    protected boolean runSelf() {
        if (chapterInfo == null) {
            return true;
        }
        // A limit duration of 0 is treated as the watching time being used up.
        if (chapterInfo.getLimitDuration() == 0) {
            showLimitToast(1, "");
        } else {
            // The times are epoch seconds. A zero bound gives -1, not 0, so such sections fall
            // through to super.runSelf.
            int leftCus = VodLimitManager.getLeftTime(chapterInfo.getLimitStartTime(), chapterInfo.getLimitEndTime());
            if (leftCus == 0) {
                String timeDuration = getLimitLearnTimeYearMonthDay(chapterInfo.getLimitStartTime(), chapterInfo.getLimitEndTime(), chapterInfo.getLimitDate());
                // Drops the five-character study-time label that opens both format strings,
                // leaving only the dates and times.
                timeDuration = timeDuration.substring(5);
                KLog.e("限制:可观看时间段是:" + timeDuration);
                showLimitToast(2, timeDuration);
            } else {
                return super.runSelf();
            }

        }

        return false;
    }

    /**
     * @param openType 1:观看时长已用完 其他:不在可观看时间段内
     */
    private void showLimitToast(int openType, String text) {
        String limitTips = "";
        if (openType == 1) {
            limitTips = context.getResources().getString(R.string.limit_time_duration_dialog_title);
        } else {
            // Newlines and full-width spaces are removed so the window text fits in the toast.
            text = text.replace("\n", "").replace("　", "");
            limitTips = String.format(context.getResources().getString(R.string.limit_time_clock_dialog_title_2), text);
        }
        ToastUtils.showShort(limitTips);
    }

    /**
     * 限制播放时间段的文字描述
     *
     * @return
     */
    public String getLimitLearnTimeYearMonthDay(int startTime, int endTime, String limitDate) {
        if (startTime == 0 || endTime == 0) {
            return "";
        }
        if (startTime > endTime) {
            return "";
        }
        if (TextUtils.isEmpty(limitDate)) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String start = format.format(new Date(startTime * 1000L));
            String end = format.format(new Date(endTime * 1000L));
            String starCh = "每天" + start;
            String endCh = end;
            return String.format(FORMAT_EVERY_DAY, starCh, endCh);
        } else {

            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String starCh = format.format(new Date(startTime * 1000L));
            String endCh = format.format(new Date(endTime * 1000L));
            String startYear = starCh.substring(0, 4);
            String endYear = endCh.substring(0, 4);

            if (starCh.contains("每天")) {
                return "";
            } else {
                // Each formatted value splits on its one space into a date part and an HH:mm part.
                String[] startCh = starCh.split(" ");
                String[] endChs = endCh.split(" ");
                String startTimeDate = startCh[0];
                String startTimeHourMinute = startCh[1];
                String endTimeDate = endChs[0];
                String endTimeHourMinute = endChs[1];

                // Within one year, substring(5) drops the year and its year character, giving
                // MM月dd日至MM月dd日 HH:mm~HH:mm after the label.
                if (startYear.equals(endYear)) {
                    return String.format(FORMAT_LIMIT_LEARN_TIME, startTimeDate.substring(5), endTimeDate.substring(5), startTimeHourMinute, endTimeHourMinute).replace("\n　　　　　", "");
                } else {
                    String timeStr = String.format(FORMAT_LIMIT_LEARN_TIME, startTimeDate, endTimeDate, startTimeHourMinute, endTimeHourMinute);
                    // Across years the full dates stay, and the line-break cleanup applies only
                    // for progress style 0.
                    if (UserInfoUtils.getProgressStyle() == 0) {
                        timeStr = timeStr.replace("\n　　　　　", "");
                    }
                    return timeStr;
                }
            }
        }
    }


    public AppIndexChapterListBean.CSectionList getChapterInfo() {
        return chapterInfo;
    }
}
