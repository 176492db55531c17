/*
 * Process-wide handler for push tag, alias and mobile-number results, reached through getInstance.
 * Tag, tag-check and number results are only logged. Alias results can also start a one-shot
 * retry. The failed sequence is remembered in retriedSequences, and a delayed setAlias with the
 * same sequence and alias is posted on the main thread.
 */
package com.velmemex.educationapp.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.HashSet;
import java.util.Set;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 极光推送标签、别名操作结果的处理
 * <p>
 * The results come back through MyJPushMsgReceiver. They are logged; an alias that failed because
 * the request timed out or the server was busy is set again once, a minute later.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    /**
     * 请求超时
     */
    private static final int ERROR_TIMEOUT = 6002;
    /**
     * 服务器繁忙
     */
    private static final int ERROR_SERVER_BUSY = 6014;
    private static final long DELAY_RETRY = 60 * 1000;

    private static TagAliasOperatorHelper instance;

    /**
     * A main-looper handler, so the delayed retry runs on the main thread whatever thread
     * delivered the result.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 已重试过的操作序号
     */
    private final Set<Integer> retriedSequences = new HashSet<>();

    private TagAliasOperatorHelper() {
    }

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            KLog.i(TAG, "标签操作成功, sequence:" + jPushMessage.getSequence() + ", tags:" + jPushMessage.getTags());
        } else {
            KLog.e(TAG, "标签操作失败, sequence:" + jPushMessage.getSequence() + ", errorCode:" + jPushMessage.getErrorCode());
        }
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            KLog.i(TAG, "标签[" + jPushMessage.getCheckTag() + "]绑定状态:" + jPushMessage.getTagCheckStateResult());
        } else {
            KLog.e(TAG, "查询标签[" + jPushMessage.getCheckTag() + "]失败, errorCode:" + jPushMessage.getErrorCode());
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        final int sequence = jPushMessage.getSequence();
        final String alias = jPushMessage.getAlias();
        int errorCode = jPushMessage.getErrorCode();
        if (errorCode == 0) {
            KLog.i(TAG, "别名设置成功, sequence:" + sequence + ", alias:" + alias);
            // Success clears the sequence, so a later failure under the same sequence can be
            // retried again.
            retriedSequences.remove(sequence);
            return;
        }
        KLog.e(TAG, "别名设置失败, sequence:" + sequence + ", alias:" + alias + ", errorCode:" + errorCode);
        // Only timeouts and busy-server errors are retried; other codes are just logged.
        boolean retryable = errorCode == ERROR_TIMEOUT || errorCode == ERROR_SERVER_BUSY;
        // Set.add returns false for a sequence already present, which caps retries at one. For
        // example, sequence 7 fails with 6002, is added and retried a minute later; if that retry
        // also fails, add returns false and nothing more is posted. An empty alias is never
        // retried.
        if (retryable && !TextUtils.isEmpty(alias) && retriedSequences.add(sequence)) {
            // The application context is kept, so the posted task does not hold the caller's
            // context for the minute.
            final Context appContext = context.getApplicationContext();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KLog.i(TAG, "重新设置别名, sequence:" + sequence + ", alias:" + alias);
                    JPushInterface.setAlias(appContext, sequence, alias);
                }
            }, DELAY_RETRY);
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            KLog.i(TAG, "手机号设置成功:" + jPushMessage.getMobileNumber());
        } else {
            KLog.e(TAG, "手机号设置失败, errorCode:" + jPushMessage.getErrorCode());
        }
    }
}
