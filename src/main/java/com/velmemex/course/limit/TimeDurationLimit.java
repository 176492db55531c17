/*
 * Counts an accumulated viewing allowance down by one second while playback runs. setClock creates
 * a background CountThread, which sleeps a second at a time, decrements mLeftTime unless paused or
 * stopped, and posts mRunnable to the handler. mRunnable refreshes the debug text and, at zero or
 * below, notifies the callback and tears the thread down. pauseClock and resumeClock also flip the
 * thread's pause flag, so paused seconds are not counted.
 */
package com.velmemex.course.limit;

import android.os.Handler;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Description: 描述信息:时间段限制,就是累计时长
 */
public class TimeDurationLimit extends AbVodBaseLimit {

    private CountThread countThread = null;

    /**
     * 构造器
     *
     * @param iVodLimitCallback 限制回调回调
     * @param leftTime          剩余可观看时间
     */
    public TimeDurationLimit(IVodLimitCallback iVodLimitCallback, int leftTime, int type) {
        super(iVodLimitCallback, leftTime, type);
        KLog.e("限制:剩余时间:" + leftTime);
    }

    /**
     * 设置计时器
     */
    @Override
    void setClock() {

        // The thread is built once and later calls only resume it. After destroy clears it, the
        // next setClock starts a fresh one.
        if (countThread == null) {
            countThread = new CountThread();
            countThread.setHandler(mHandler);
            countThread.start();
        }
        resumeClock();

    }

    private Runnable mRunnable = () -> {
        KLog.e("限制:剩余时间:" + mLeftTime);
        if (debugTextView != null) {
            debugTextView.setText("限制:剩余:" + mLeftTime);
        }
        // Reaching zero stops the thread whether or not a callback is set, so the callback fires
        // once and no further ticks arrive.
        if (iVodLimitCallback != null && mLeftTime <= 0) {
            KLog.e("限制:触发限制:" + mLeftTime);
            KLog.e("限制:时间戳:" + System.currentTimeMillis());
            iVodLimitCallback.canNotContinue(mType);
            destroy();
        } else if (mLeftTime <= 0) {
            destroy();
        }

    };


    @Override
    void destroy() {
        KLog.e("限制:清除开始");
        if (countThread != null) {
            countThread.destroyThread();
            // A thread that has left its loop cannot be restarted, so dropping the reference lets
            // setClock build a new one.
            countThread = null;
            KLog.e("限制:清除结束:" + (countThread == null));
        }


    }

    /**
     * 计时线程
     */
    private class CountThread extends Thread {
        private boolean isStop = false;
        private boolean isPause = false;
        private Handler handler = null;


        public void setHandler(Handler handler) {
            this.handler = handler;
        }

        public void pauseThread() {
            isPause = true;
        }


        public void resumeThread() {
            isPause = false;
        }

        public void destroyThread() {
            isStop = true;
        }

        @Override
        public void run() {
            while (!isStop) {
                try {
                    long time = System.currentTimeMillis();
                    //每秒扣减一次剩余时间
                    Thread.sleep(1000 - 0);
                    long currentTime = System.currentTimeMillis();

                    // The flags are checked again after the sleep, so a pause or destroy during
                    // that second skips the decrement.
                    if (!(isPause || isStop)) {
                        mLeftTime--;
                        handler.post(mRunnable);
                    }

                } catch (InterruptedException e) {
                    // An interrupt is only logged, and the loop keeps running until isStop is set.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void pauseClock() {
        super.pauseClock();
        if (countThread != null) {
            countThread.pauseThread();
        }
    }

    @Override
    public void resumeClock() {
        super.resumeClock();
        if (countThread != null) {
            countThread.resumeThread();
        }
    }
}
