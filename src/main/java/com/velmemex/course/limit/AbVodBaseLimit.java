/*
 * Base for playback limits that track how many seconds of viewing remain. Subclasses implement
 * setClock to start counting and destroy to stop it. They report through iVodLimitCallback when
 * viewing must stop. The public setClock always stops the running clock before it swaps callback,
 * time and type, then starts counting again.
 */
package com.velmemex.course.limit;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Description: 描述信息:视频播放限制基类
 */
public abstract class AbVodBaseLimit {

    protected IVodLimitCallback iVodLimitCallback;
    /**
     * 剩余可观看时间----秒
     */
    protected int mLeftTime;
    protected int mType;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, where debugTextView
     * may be touched.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected TextView debugTextView;

    public AbVodBaseLimit(IVodLimitCallback iVodLimitCallback, int leftTime, int type) {
        this.iVodLimitCallback = iVodLimitCallback;
        this.mLeftTime = leftTime;
        this.mType = type;
    }

    /**
     * 重新设置回调、剩余时间和类型,并重新计时
     */
    public void setClock(IVodLimitCallback iVodLimitCallback, int leftTime, int type) {
        // destroy comes first so the old clock stops before its callback and remaining time are
        // replaced; otherwise it could keep firing with the new values.
        destroy();
        this.iVodLimitCallback = iVodLimitCallback;
        this.mLeftTime = leftTime;
        this.mType = type;
        setClock();
    }

    /**
     * 设置计时器
     */
    abstract void setClock();

    /**
     * 销毁
     */
    abstract void destroy();

    /**
     * Both do nothing here; a subclass overrides them to suspend and continue counting.
     */
    public void pauseClock() {
    }

    public void resumeClock() {
    }

    public void setDebugTextView(TextView debugTextView) {
        this.debugTextView = debugTextView;
    }
}
