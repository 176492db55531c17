/*
 * Holds the playback limits for one video and passes playback events to each of them: startClock
 * on play, pauseClock and resumeClock on pause and restart, and destroy to clear them. Static
 * helpers turn limit windows into remaining seconds or display text. -1 means no usable window,
 * and in the numeric variants 0 means the current moment is outside the window.
 */
package com.velmemex.course.limit;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Description: 描述信息:视频播放限制管理
 */
public class VodLimitManager {

    /**
     * Created lazily by addLimit and null until then, which the loops below treat as having no
     * limits.
     */
    private List<AbVodBaseLimit> limits;

    /**
     * 增加规则
     *
     * @param abVodBaseLimit
     */
    public void addLimit(AbVodBaseLimit abVodBaseLimit) {
        if (limits == null) {
            limits = new ArrayList<>();
        }
        // Duplicates are kept, and each added instance receives every later clock call.
        limits.add(abVodBaseLimit);
    }


    /**
     * 开始计时,视频播放时调用
     */
    public void startClock() {
        if (limits == null) {
            return;
        }
        for (AbVodBaseLimit abVodBaseLimit : limits) {
            abVodBaseLimit.setClock();
        }
    }


    /**
     * 停止计时,视频暂停,结束时调用
     */
    public void pauseClock() {
        if (limits == null) {
            return;
        }
        for (AbVodBaseLimit abVodBaseLimit : limits) {
            abVodBaseLimit.pauseClock();
        }

    }

    /**
     * 继续计时,视频重新开始时调用
     */
    public void resumeClock() {
        if (limits == null) {
            return;
        }
        for (AbVodBaseLimit abVodBaseLimit : limits) {
            abVodBaseLimit.resumeClock();
        }
    }

    /**
     * 清除所有限制
     */
    public void destroy() {
        if (limits == null) {
            return;
        }
        for (AbVodBaseLimit abVodBaseLimit : limits) {
            abVodBaseLimit.destroy();
        }
    }


    /**
     * Parses "start##end" in the "yyyy年MM月dd日 HH:mm" form, which getStringTimeDuration produces.
     * Returns the seconds left until end, or -1 if the input is empty, cannot be parsed, or end is
     * already past, or start is still to come.
     */
    public static int getLeftTime(String strTime) {
        if (TextUtils.isEmpty(strTime)) {
            return -1;
        }
        String[] split = strTime.split("##");
        if (split.length < 2) {
            return -1;
        }

        long startLong = 0;
        long endLong = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String startTime = split[0];
        String endTime = split[1];
        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            startLong = startDate.getTime() / 1000;
            endLong = endDate.getTime() / 1000;


            Date nowTime = new Date();
            long nowLong = nowTime.getTime() / 1000;

            // Example: an end of 10:30 with now at 10:00:15 on the same day gives 1785. An end
            // already past makes this negative, and a start still ahead also gives -1.
            int leftTime = (int) (endLong - nowLong);
            if (leftTime < 0 || nowLong < startLong) {
                return -1;
            }
            return leftTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;

    }

    public int getTimeDurationLeftTime() {
        if (limits == null) {
            return -1;
        }
        for (AbVodBaseLimit limit : limits) {
            // Returns the live counter of the first limit with type 1, so the value falls as that
            // limit counts down.
            if (limit.mType == 1) {
                return limit.mLeftTime;
            }
        }
        return -1;
    }

    /**
     * 传入秒级时间 剩余时间----秒
     */
    public static int getLeftTime(int startLong, int endLong) {

        // Zero in either bound is read as no window and gives -1, which callers can tell apart
        // from the 0 returned outside the window.
        if (startLong == 0 || endLong == 0) {
            return -1;
        }
        Date nowTime = new Date();
        long nowLong = nowTime.getTime() / 1000;
        // Both bounds are inclusive epoch seconds. Example: start 1000, end 2000 and now 1500
        // returns 500, while now 2001 returns 0.
        if (nowLong >= startLong && nowLong <= endLong) {
            return (int) (endLong - nowLong);
        } else {
            return 0;
        }
    }

    /**
     * 获取今天在时间段内的剩余时间----秒
     *
     * @return
     */
    public static int getLeftTime(String strDate, String endTime) {
        // Both arguments are HH:mm clock times.
        if (strDate.isEmpty()) {
            return -1;
        }
        long nowTime = System.currentTimeMillis();
        //年月日
        String date = TimeUtils.millis2String(nowTime, "yyyy-MM-dd");
        //开始时间转成long类型
        long startLong = TimeUtils.string2Millis(date + " " + strDate + ":00", "yyyy-MM-dd HH:mm:ss");
        long endLong = TimeUtils.string2Millis(date + " " + endTime + ":00", "yyyy-MM-dd HH:mm:ss");

        // Today's date is prefixed so the clock times become instants. Example: 08:00 to 09:30
        // with now at 09:00 returns 1800.
        if (nowTime >= startLong && nowTime <= endLong) {
            KLog.e("nowTime:" + nowTime + " , startLong:" + startLong + " , endLong:" + endLong);
            return (int) ((endLong - nowTime) / 1000);
        } else {
            return 0;
        }
    }


    /**
     * @return true:在限制时间段内  false:不在限制时间段内
     */
    public static boolean isNowInLimitDuration(String startDate, String endDate, String strDate, String endTime) {
        // With no startDate the clock window applies every day. Otherwise it applies only on dates
        // within the range.
        long nowTime = System.currentTimeMillis();
        // 判断是否在限制的日期范围内
        if (startDate == null || startDate.isEmpty()) {
            //只判断时间
            //现在时间转成int 用来跟started比较
            int parseInt = Integer.parseInt(TimeUtils.millis2String(nowTime, "HHmm"));
            //开始时间转成int类型
            int started = Integer.parseInt(strDate.replace(":", ""));
            //结束时间转成int类型
            int ended = Integer.parseInt(endTime.replace(":", ""));
            // Clock times compare as HHmm integers: 08:30 becomes 830, so 09:15 (915) falls inside
            // 08:30 to 10:00. The start is inclusive and the end exclusive.
            if (parseInt >= started && parseInt < ended) {
                return true;
            }
        } else {
            //开始时间转成long类型
            long startDateLong = TimeUtils.string2Millis(startDate + " 00:00", "yyyy-MM-dd HH:mm");
            //结束时间转成long类型
            long endDateLong = TimeUtils.string2Millis(endDate + " 23:59", "yyyy-MM-dd HH:mm");
            // The date range runs from midnight of startDate to 23:59 of endDate, both inclusive.
            if (nowTime >= startDateLong && nowTime <= endDateLong) {
                int started = Integer.parseInt(strDate.replace(":", ""));
                int ended = Integer.parseInt(endTime.replace(":", ""));
                //现在时间转成int 用来跟started比较
                int parseInt = Integer.parseInt(TimeUtils.millis2String(nowTime, "HHmm"));
                if (parseInt >= started && parseInt < ended) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 传入秒级时间,获取时间戳   -----解限弹窗用的
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static String getStringTimeDuration(int startTime, int endTime) {
        KLog.e("限制:时间是:" + startTime + " || " + endTime);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // The 1000L factor widens to long before multiplying, so values above about 2.1 million
        // seconds do not overflow int.
        Date start = new Date(startTime * 1000L);
        Date end = new Date(endTime * 1000L);
        String starCh = format.format(start);
        String endCh = format.format(end);
        // getLeftTime(String) splits this ## form and parses it back with the same pattern.
        return starCh + "##" + endCh;
    }

    public static String getLimitLearnTime(int startTime, int endTime, String limitDate, int limitPart) {
        if (startTime == 0 || endTime == 0) {
            return "";
        }
        if (startTime > endTime) {
            return "";
        }
        // A missing limitDate means the window repeats daily, so only the HH:mm parts are shown,
        // with the daily marker before the start.
        if (TextUtils.isEmpty(limitDate)) {
            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
            String start = format1.format(new Date(startTime * 1000L));
            String end = format1.format(new Date(endTime * 1000L));
            String starCh = "每天" + start;
            String endCh = end;
            return starCh + "##" + endCh;
        } else {
            SimpleDateFormat format;
            if (limitPart == 0) {
                //带年
                format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            } else {
                format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            }
            String starCh = format.format(new Date(startTime * 1000L));
            String endCh = format.format(new Date(endTime * 1000L));
            // When both values share the same four-digit year, dropping five characters removes
            // the year and its separator.
            if (starCh.substring(0, 4).equals(endCh.substring(0, 4))) {
                starCh = starCh.substring(5);
                endCh = endCh.substring(5);
            }
            return starCh + "##" + endCh;
        }

    }

    /**
     * 是否有限制
     *
     * @return
     */
    public boolean hasLimit() {
        return (limits != null && limits.size() > 0);
    }

    /**
     * 是否有该类型限制
     *
     * @param limitType
     * @return
     */
    public boolean hasLimit(int limitType) {
        if (!hasLimit()) {
            return false;
        }
        for (AbVodBaseLimit limit : limits) {
            if (limit.mType == limitType) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取限制
     *
     * @param limitType
     * @return
     */
    public AbVodBaseLimit getLimit(int limitType) {
        // The list must already exist, so add a limit or check hasLimit before calling.
        for (AbVodBaseLimit limit : limits) {
            if (limit.mType == limitType) {
                return limit;
            }
        }
        return null;
    }


    public void setDebugTextView(TextView debugTextView) {
        // Has no effect until a limit has been added.
        if (limits == null || limits.size() == 0) {
            return;
        }
        for (AbVodBaseLimit limit : limits) {
            limit.setDebugTextView(debugTextView);
        }
    }
}
