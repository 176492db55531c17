/*
 * Keeps a SignalR connection to the online-check endpoint while the app's main process lives, and
 * turns each OnlineCheck push into a WEB_SOCKET_BROADCAST_POP_WINDOW broadcast. onStartCommand
 * records the main process id, resets the connection when the phone changes, restarts a
 * five-second watchdog and opens a connection if none exists. The watchdog, the socket callbacks
 * and the handler share hubConnection, the last phone and training id, and the check id and pop
 * style. A stop extra or a null intent tears the connection down and stops the service.
 */
package com.velmemex.course.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.TransportEnum;
import com.velmemex.base.utils.BuildConfigHelper;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class CourseWebSocketService extends Service {
    private static final String tag = "CourseWebSocketService";
    private static final int MESSAGE_SHOW_SOCKET_WINDOW = 6;
    private static final long CHECK_MAIN_PROCESS_INTERVAL = 5000;
    private HubConnection hubConnection;
    private int vodOnlineCheckId;
    /**
     * Starts at 1 and keeps the last Type received when a push omits it.
     */
    private int popStyle = 1;
    /**
     * Stays -1 until a start command carries MainId.
     */
    private int mainPid = -1;
    /**
     * lastPhone and lastTrainingId build the connection URL; the training id is sent as schoolId.
     */
    private String lastPhone = "";
    private int lastTrainingId = -1;

    /**
     * The no-argument Handler binds to the main thread that creates the service, so the broadcast
     * leaves the socket callback thread; it reads vodOnlineCheckId and popStyle when the message
     * runs, so a newer push arriving first replaces them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_SHOW_SOCKET_WINDOW) {
                print("现在需要弹框");
                Intent intent = new Intent();
                intent.putExtra("checkId", vodOnlineCheckId);
                intent.putExtra("Type", popStyle);
                intent.setAction("WEB_SOCKET_BROADCAST_POP_WINDOW");
                sendBroadcast(intent);
            }
        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int pid = getCurrentRunningPid();
            // Looks for the recorded main pid among getRunningAppProcesses; if it is missing, the
            // main process is taken to be gone.
            if (mainPid == pid) {
                handler.postDelayed(runnable, CHECK_MAIN_PROCESS_INTERVAL);
            } else {
                print("主进程已经不存在");
                close();
                stopSelf();
            }
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        print("onBind");
        return null;
    }

    @Override
    public void onCreate() {
        print("onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        print("onDestroy");
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        print("onStartCommand");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(54880, new NotificationBuilder(this).buildNotification());
        }

        // A stop request returns before mainPid is read; a restart with a null intent has no main
        // process id to watch, so it stops as well.
        if (intent == null || intent.hasExtra("KEY_STOP_WEB_SOCKET") && intent.getBooleanExtra("KEY_STOP_WEB_SOCKET", false)) {
            handler.removeCallbacks(runnable);
            close();
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        mainPid = intent.getIntExtra("MainId", -1);
        // Must run before startOnlineSocket: it closes the old connection on a phone change, and
        // startOnlineSocket only builds a new one once hubConnection is null, using the updated
        // phone and training id.
        doSomethingIfNeedResetWebSocket(intent);
        print("主进程Id是:" + mainPid);
        // Clearing pending callbacks first keeps repeated start commands from stacking several
        // watchdog loops.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, CHECK_MAIN_PROCESS_INTERVAL);
        startOnlineSocket();
        return super.onStartCommand(intent, flags, startId);
    }

    private void doSomethingIfNeedResetWebSocket(Intent intent) {
        String currentPhone = "";
        int currentTrainingId = -1;
        if (intent.hasExtra("key_phone")) {
            currentPhone = intent.getStringExtra("key_phone");
        }
        if (intent.hasExtra("KEY_CURRENT_TRAINING_ID")) {
            currentTrainingId = intent.getIntExtra("KEY_CURRENT_TRAINING_ID", -1);
        }
        print("用户手机是:" + currentPhone);
        // The first values seen seed the record, so the first start never counts as a change.
        if (TextUtils.isEmpty(lastPhone)) {
            lastPhone = currentPhone;
        }
        if (lastTrainingId == -1) {
            lastTrainingId = currentTrainingId;
        }

        // Only a phone change resets; with the same phone and training id 5 then 7, the existing
        // connection stays and the URL still carries schoolId 5.
        if (!lastPhone.equals(currentPhone)) {
            print("检测到最后一次的手机和现在的不同,需要重置webSocket连接");
            close();
            lastPhone = currentPhone;
            lastTrainingId = currentTrainingId;
        }
    }

    @Override
    public void onRebind(Intent intent) {
        print("onRebind");
        super.onRebind(intent);
    }

    /**
     * Returns mainPid when a running process has that id, else 0, also when the process list is
     * null.
     */
    private int getCurrentRunningPid() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos != null) {
            for (ActivityManager.RunningAppProcessInfo info : procInfos) {
                if (info.pid == mainPid) {
                    return info.pid;
                }
            }
        }
        return 0;
    }


    private void print(String content) {
        KLog.e(tag, content);
    }

    private void startOnlineSocket() {
        // An existing connection is kept as is, whatever its state.
        if (hubConnection != null) return;

        try {
            // With no training id seen yet, the query carries schoolId=-1.
            String url = String.format("%s?schoolId=%s&phone=%s", BuildConfigHelper.getSubmitVodOnlineCheckUrl(), lastTrainingId, lastPhone);
            print(url);
            //实例化
            hubConnection = HubConnectionBuilder
                    .create(url)
                    .shouldSkipNegotiate(true)
                    .withTransport(TransportEnum.WEBSOCKETS)
                    .withHandshakeResponseTimeout(30 * 1000)
                    .build();

            //监听返回事件
            hubConnection.on("OnlineCheck", res -> {
                print("webSocket收到实时在线验证请求:" + res);
                JSONObject json = JSON.parseObject(res);
                if (json != null && json.containsKey("CheckId")) {
                    vodOnlineCheckId = json.getIntValue("CheckId");

                    //弹窗样式
                    if (json.containsKey("Type")) {
                        popStyle = json.getIntValue("Type");
                    }
                    // A push arriving while the connection is not CONNECTED stores the id and
                    // style but sends no broadcast.
                    if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
                        handler.sendEmptyMessage(MESSAGE_SHOW_SOCKET_WINDOW);
                    }
                }
            }, String.class);

            hubConnection.on("Disconnected", res -> {
                print("webSocket连接断开");
            }, String.class);

            hubConnection.on("Connected", res -> {
                print("webSocket连接成功");
            }, String.class);

            // Captured so the close and error callbacks act only while the field still holds this
            // connection, not a newer one built after a reset.
            final HubConnection connection = hubConnection;
            hubConnection.onClosed(e -> {
                print("webSocket连接关闭");
                if (hubConnection == connection) {
                    close();
                }
            });

            if (hubConnection != null) {
                // Starts without blocking the calling thread; a failure is logged and clears the
                // field so the next onStartCommand builds a new connection.
                hubConnection.start().subscribe(() -> {
                }, err -> {
                    print("webSocket启动实时在线检查socket出错：" + err);
                    if (hubConnection == connection) {
                        hubConnection = null;
                    }
                });
            }
        } catch (Exception e) {
            print("webSocket启动实时在线检查socket出错：" + e);
            hubConnection = null;
        }
    }

    private void close() {
        if (hubConnection != null) {
            hubConnection.stop();
            // Clearing the field lets the next startOnlineSocket build a fresh connection.
            hubConnection = null;
        }
    }
}
