/*
 * Counts a viewing allowance down in 5-second steps on the shared handler and notifies the
 * callback once too little remains. setClock starts or restarts the cycle. Each run of mRunnable
 * either fires the callback or calls setClock again, and destroy drops the pending run.
 */
package com.velmemex.course.limit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Description: 描述信息:时间点限制类
 */
public class TimeClockLimit extends AbVodBaseLimit {


    /**
     * 构造器
     *
     * @param iVodLimitCallback 限制回调回调
     * @param leftTime          剩余可观看时间
     * @param type              类型
     */
    public TimeClockLimit(IVodLimitCallback iVodLimitCallback, int leftTime, int type) {
        super(iVodLimitCallback, leftTime, type);
    }

    /**
     * 设置计时器
     */
    @Override
    void setClock() {
        KLog.e("限制:剩余可观看时间:" + mLeftTime);
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 5 * 1000);
        }
    }

    private Runnable mRunnable = () -> {
        // Example: mLeftTime 12 becomes 7 after five seconds and reschedules, then 2 and fires.
        // With a null callback the cycle just stops.
        mLeftTime -= 5;
        if (mLeftTime <= 5) {
            if (iVodLimitCallback != null) {
                KLog.e("限制:剩余可观看时间不足:触发");
                iVodLimitCallback.canNotContinue(mType);
            }
        } else {
            setClock();
        }
    };


    /**
     * 销毁
     */
    @Override
    void destroy() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }


}
