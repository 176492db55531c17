/*
 * Handles JPush SDK broadcasts for the app. Tag, alias, tag-check and mobile-number results are
 * handed to the shared TagAliasOperatorHelper instance before the base class sees them. When a
 * notification arrives, its extras are parsed into JPushResponse, and a refresh signal goes out on
 * the Messenger bus if the institution id matches this build. When one is opened,
 * startDetailsActivity maps the message type to a screen and starts it: directly if the app
 * process is running, or through a TaskStackBuilder back stack if not. The remaining callbacks
 * only log.
 */
package com.velmemex.educationapp.jpush;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.study.activity.MessageDetailActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 自定义接收器
 */

public class MyJPushMsgReceiver extends JPushMessageReceiver {
    private static final String TAG = "MyJPushMsgReceiver";
    /**
     * Each of the four operator-result callbacks hands the result to the helper first and then to
     * the base class.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context,jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context,jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context,jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context,jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        KLog.e(TAG,"自带广播注册成功回调");
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        KLog.e(TAG,"自带广播长连接状态回调"+"[连接状态]:"+b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        KLog.e(TAG,"自带广播注册失败回调");
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        KLog.e(TAG,"自带广播收到通知回调\n" + notificationMessage.toString());
        String notificationExtras = notificationMessage.notificationExtras;
        // Gson returns null for null or empty extras, and the null check below then skips the
        // refresh.
        JPushResponse jPushResponse = new GsonBuilder().create().fromJson(notificationExtras, JPushResponse.class);
        // A missing TrainingInstitutionId key parses as 0, so such a push matches only when
        // getTrainingId also returns 0.
        if(jPushResponse != null && jPushResponse.getTrainingInstitutionId() == BuildConfigHelper.getTrainingId()){
            // Posts to the Messenger bus under the jpush_message_change_refresh key, so listeners
            // registered for that key can refresh.
            Messenger.getDefault().send(3,"jpush_message_change_refresh");
        }

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Opening a notification is routed to startDetailsActivity rather than to the base
        // handler.
        startDetailsActivity(context, notificationMessage);
        KLog.e(TAG,"自带广播点击通知回调");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        KLog.e(TAG,"自带广播清除通知回调");
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        KLog.e(TAG,"自带广播收到自定义消息回调");
    }
    // 提醒
    private static final int REMIND_MESSAGE_TYPE = 1;
    // 直播间消息推送
    private static final int LIVE_MESSAGE_TYPE = 2;
    // 系统消息推送

    private static final int SYSTEM_MESSAGE_TYPE = 3;
    // 预约消息


    private static final int LIVE_APPOINTMENT_MESSAGE_TYPE = 4;
    /**
     * Parses the extras, picks the target activity by MessageType and launches it. It returns
     * early without starting anything when the extras are null, when they parse to null, or when
     * the type is unknown.
     */
    private void startDetailsActivity(Context context, NotificationMessage notificationMessage) {
        if(notificationMessage.notificationExtras==null){
            KLog.e(TAG,"额外信息为空,返回");
            return;
        }
        Gson gson = new GsonBuilder().create();
        KLog.e(TAG,"extras:"+notificationMessage.notificationExtras);
        // Extras are non-null here, but if they are empty bean is null and nothing is opened.
        JPushResponse bean = gson.fromJson(notificationMessage.notificationExtras, JPushResponse.class);
        if (bean == null) {
            KLog.e(TAG,"额外信息为空,返回");
            return;
        }
        Bundle bundle = new Bundle();
        // FLAG_ACTIVITY_NEW_TASK is required because the receiver's context is not an Activity.
        Intent intent = new Intent();
        //Activity栈的启动方式
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        KLog.e(TAG, "messageType等于:"+bean.getMessageType());
        // A message type outside 1 to 4 leaves the intent with no target class, so nothing is
        // started.
        switch (bean.getMessageType()) {
            // Type 1 falls through to type 3, so both open MessageDetailActivity with the message
            // id and the original type, 1 or 3.
            case REMIND_MESSAGE_TYPE:
                //提醒消息推送
                // 系统消息推送
            case SYSTEM_MESSAGE_TYPE:
                KLog.e(TAG, "提醒或者系统消息推送");
                bundle.putInt("MessageId", bean.getMessageId());
                bundle.putInt("MessageType", bean.getMessageType());
                intent.setClass(context, MessageDetailActivity.class);
                intent.putExtras(bundle);
                break;
            // Type 4 only opens the splash screen and passes no extras.
            case LIVE_APPOINTMENT_MESSAGE_TYPE:
                //直播间预约消息推送
                KLog.e(TAG,"预约消息推送");
                intent.setClass(context,  SplashActivity.class);
                break;
            case LIVE_MESSAGE_TYPE:
                KLog.e(TAG,"直播消息推送");
                bundle.putInt("MessageId", bean.getMessageId());
                // The same MessageId value is stored under both MessageId and LiveId.
                bundle.putInt("LiveId", bean.getMessageId());
                bundle.putBoolean("isFromJPush",true);
                // Tells LivePlayActivity2 whether an instance of it is already tracked by
                // AppManager.
                bundle.putBoolean("hasCreate",checkActivityHasCreate());
                bundle.putString("pushContent",bean.getObjectName());
                intent.setClass(context,LivePlayActivity2.class);
                intent.putExtras(bundle);
                break;
            default:
                return;
        }
        // A process named after the package means the app is running, so the intent is started at
        // once.
        if(isProcessRunning(context,context.getPackageName())) {
            KLog.e(TAG,"app存在,启动activity");
            context.startActivity(intent);
        }else {
            KLog.e(TAG,"app不存在,重新启动");
            // The back stack puts the parents that MessageDetailActivity declares in the manifest
            // beneath the target intent, whichever screen that intent opens.
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
            //添加返回栈
            taskStackBuilder.addParentStack(MessageDetailActivity.class);
            //添加intent
            taskStackBuilder.addNextIntent(intent);
            // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
            // reused and its extras are replaced by this intent's.
            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                // If sending fails, the error is only logged and no screen opens.
                pendingIntent.send();
            } catch (Exception e) {
                KLog.e("调起应用失败"+e.getMessage());
            }
        }
    }
    /**
     * 通过进程名判断当前进程是否已经启动
     */
    private static boolean isProcessRunning(Context context, String processName) {
        // An app's main process is named after its package by default, so passing getPackageName
        // finds the main process.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares names exactly; a secondary process such as package:remote does not match.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测直播页面有没有开启过
     */
    private boolean checkActivityHasCreate() {
        // Returns true when AppManager's tracked activities include a LivePlayActivity2 instance.
        if (AppManager.getAppManager().getActivity(LivePlayActivity2.class)== null) {
          return false;
        } else {
            return true;
        }
    }

}
