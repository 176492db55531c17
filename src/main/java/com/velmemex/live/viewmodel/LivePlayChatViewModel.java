/*
 * Runs a live-room chat panel on the Tencent IM SDK and exposes its state to data binding. initIM
 * registers the SDK listener and starts the SDK, and each step then triggers the next: connect
 * success leads to login, login success leads to joinGroup, and join success attaches the message
 * and group listeners and starts polling the online count. The poll posts peopleNumberRunnable on
 * liveStateHandler every 20 seconds. Incoming and outgoing text both reach the view through
 * liveDataNewMessageInComing. quitGroup tears the SDK down through its callback, and onCleared
 * only stops the poll.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.entity.MessageModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class LivePlayChatViewModel extends BaseViewModel {

    /**
     * These flags are only ever set to true here. ObservableBoolean notifies only on a change, so
     * the view must reset a flag to false before a later tap can fire again.
     */
    public ObservableBoolean isSend = new ObservableBoolean(false);
    public ObservableBoolean isShowEmoji = new ObservableBoolean(false);
    public ObservableBoolean isShowEdit = new ObservableBoolean(false);
    public ObservableBoolean isCloseChat = new ObservableBoolean(false);
    /**
     * Stays null until the first successful group join, and peopleNumberRunnable checks this
     * before polling.
     */
    private Handler liveStateHandler;
    /**
     * Delay between online-count polls, in milliseconds (20 s).
     */
    private final int liveDuration = 20 * 1000;
    public LivePlayChatViewModel(Application application) {
        super(application);
    }
    /**
     * Conversation IDs passed to getConversationList. Each successful join appends "group_" plus
     * the group ID.
     */
    private final List<String> listConversation = new ArrayList<>();
    /**
     * Latches to true the first time the poll sees more than one member online and is never
     * cleared.
     */
    private boolean isOnline = false;

    /**
     * Each command only raises its matching flag; the view observing the flag does the real work.
     */
    public BindingCommand sendCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSend.set(true);
        }
    });

    public BindingCommand showEmojiCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowEmoji.set(true);
        }
    });

    public BindingCommand showEditCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowEdit.set(true);
        }
    });

    public BindingCommand closeChatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isCloseChat.set(true);
        }
    });

    /**
     * Must be set through setGroupId before joinGroup, quitGroup or sendGroupMessage. Those calls,
     * the poll and the incoming-message filter all use it.
     */
    private String groupId="";

    /**
     * Starts at 1 and is always shown as onlineBaseMemberCount plus the count reported by the SDK.
     */
    public ObservableInt groupOnlineMemberCount = new ObservableInt(1);
    //在线基数
    public ObservableInt onlineBaseMemberCount = new ObservableInt(0);

    public ObservableField<String> liveDataNewMessageInComing = new ObservableField<>("");

    /**
     * Does not rejoin or restart polling; the new ID is used only by later calls.
     */
    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    // 轮询群在线人数，每次查询成功后延时再查询下一次
    Runnable peopleNumberRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips the query if the handler was never created. Otherwise getGroupMember schedules
            // the next run itself, which forms the polling loop.
            if (liveStateHandler != null) {
                getGroupMember();
            }
        }
    };

    //获取群在线
    private  void getGroupMember() {
        // Asynchronous; the result arrives in one of the two callbacks below.
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(groupId, new V2TIMValueCallback<Integer>() {
            @Override
            public void onSuccess(Integer onlineCount) {
                printE("获取在线成员数量:"+onlineCount);
                // A reported zero is treated as one viewer, counting the local user.
                if(onlineCount==0){
                    onlineCount = 1;
                }
                // Example with base 100: a count of 5 shows 105 and sets isOnline. A later count
                // of 1 leaves 105 in place, because the else branch writes only while isOnline is
                // still false.
                if (onlineCount > 1) {
                    groupOnlineMemberCount.set(onlineBaseMemberCount.get() + onlineCount);
                    isOnline = true;
                }else {
                    if (!isOnline) {
                        groupOnlineMemberCount.set(onlineBaseMemberCount.get() + onlineCount);
                    }
                }

                // The next poll is scheduled only on success. onError posts nothing, so one failed
                // query ends the polling loop.
                liveStateHandler.postDelayed(peopleNumberRunnable, liveDuration);
                KLog.e("getGroupMember   " + groupOnlineMemberCount.get() + "     onlineBaseMemberCount     " + onlineBaseMemberCount.get());
            }
            @Override
            public void onError(int code, String desc) {

            }
        });

    }

    /**
     * ObservableField notifies only when the value changes. Setting the text and then clearing it
     * lets an identical message notify again, so observers get a second notification with an empty
     * string that they must ignore.
     */
    private void updateGroupMessage(String message) {
        liveDataNewMessageInComing.set(message);
        liveDataNewMessageInComing.set("");
    }


    // 设置SDK的监听
    private final V2TIMSDKListener v2TIMSDKListener = new V2TIMSDKListener() {

        @Override
        public void onConnectSuccess() {
            // All of these SDK events are only logged, except connect success, which starts the
            // login.
            super.onConnectSuccess();
            printE("连接IMSDK成功");
            //登录IM账号
            loginIM();
        }

        @Override
        public void onConnectFailed(int i, String s) {
            super.onConnectFailed(i, s);
            printE("连接IMSDK失败");
        }

        @Override
        public void onKickedOffline() {
            super.onKickedOffline();
            printE("IMSDK被踢下线");
        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            printE("IMSDK用户凭证过期");
        }

        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            super.onSelfInfoUpdated(info);
            printE("更新用户信息");
        }
    };


    // 设置IM账号的回调
    private final V2TIMCallback v2TimLoginCallback = new V2TIMCallback() {
        @Override
        public void onSuccess() {
            printE("IM账号登入成功");
            // Login success is the only path into joinGroup from the init chain.
            joinGroup();
        }

        @Override
        public void onError(int code, String desc) {
            printE("IM账号登入失败:" + "错误码:" + code + " , 错误:" + desc);
        }
    };

    private final V2TIMCallback v2TimLogOutCallback = new V2TIMCallback() {
        @Override
        public void onSuccess() {
            printE("IM账号登出成功");
        }

        @Override
        public void onError(int code, String desc) {
            printE("IM账号登出失败:" + "错误码:" + code + " , 错误:" + desc);
        }
    };


    // 获取到群信息结果的回调
    private final V2TIMValueCallback<List<V2TIMGroupInfoResult>> v2TimGroupInfoCallback = new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
        @Override
        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
            printE("获取群信息成功");
            // Only the entry whose group ID equals groupId changes the count. It uses the total
            // member count rather than the online count, again added to the base.
            for(V2TIMGroupInfoResult v2TIMGroupInfoResult: v2TIMGroupInfoResults){
                printE("群组id:" + v2TIMGroupInfoResult.getGroupInfo().getGroupID() + " 当前群组id:" + groupId);
                if(v2TIMGroupInfoResult.getGroupInfo().getGroupID().equals(groupId)){
                    printE("当前群组成员数量:"+v2TIMGroupInfoResult.getGroupInfo().getMemberCount());
                    int groupTotalCount = v2TIMGroupInfoResult.getGroupInfo().getMemberCount();
                    groupOnlineMemberCount.set(onlineBaseMemberCount.get()+groupTotalCount);
                }
            }
        }

        @Override
        public void onError(int i, String s) {

            printE("获取群消息失败:" + "错误码:" + i + " , 错误:" + s);
        }
    };

    // 设置群组监听器
    private final V2TIMGroupListener v2TIMGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            // Member enter and leave events are only logged and do not change
            // groupOnlineMemberCount; the count comes only from the 20-second poll.
            super.onMemberEnter(groupID, memberList);
            printE("有人加入了群组:" + groupID + ", memberList的大小是:" + memberList.size());
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            super.onMemberLeave(groupID, member);
            printE("有人退出了群组:" + groupID + ",退出的成员id是: " + member.getUserID());
        }

    };

    // 设置会话变化回调
    private final V2TIMValueCallback<List<V2TIMConversation>> v2TIMValueCallback = new V2TIMValueCallback<List<V2TIMConversation>>() {
        @Override
        public void onSuccess(List<V2TIMConversation> v2TIMConversationList) {
            printE("群组会话改变成功");
        }

        @Override
        public void onError(int i, String s) {
        }
    };

    // 设置加入群组的回调
    private final V2TIMCallback v2TIMJoinGroupCallback = new V2TIMCallback() {
        @Override
        public void onSuccess() {
            printE("IM加入群组成功");
            // Removing the message listener before adding it again means a repeated join leaves
            // one registration, so each message is delivered once.
            V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener);
            // 移除收消息的监听器
            V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
            // 添加收消息的监听器
            V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
            // The conversation ID is built as "group_" plus the group ID, for example "group_abc"
            // for group "abc".
            listConversation.add(String.format("group_%s",groupId));
            V2TIMManager.getConversationManager().getConversationList(listConversation, v2TIMValueCallback);
            // 设置会话监听器
            V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
                @Override
                public void onConversationChanged(List<V2TIMConversation> conversationList) {
                    super.onConversationChanged(conversationList);
                    printE("群组会话改变");
                }
            });

            // The handler is created on this callback's thread and reused on later joins.
            if (liveStateHandler == null) {
                liveStateHandler = new Handler();
            }
            // Clears any pending poll before starting a new one, so a second successful join does
            // not run two polling loops.
            liveStateHandler.removeCallbacks(peopleNumberRunnable);
            getGroupMember();
        }
        @Override
        public void onError(int code, String desc) {
            printE("IM加入群组失败:" + "错误码:" + code + " , 错误:" + desc);
        }
    };

    // 设置退出群组的回调
    private final V2TIMCallback v2TIMQuitGroupCallback = new V2TIMCallback() {
        @Override
        public void onSuccess() {
            printE("IM退出群组成功");
            // The SDK is uninitialised whether the quit succeeds or fails, so quitGroup always
            // ends the session.
            unInitIM();
        }
        @Override
        public void onError(int code, String desc) {
            printE("IM退出群组失败:" + "错误码:" + code + " , 错误:" + desc);
            unInitIM();
        }
    };

    // 设置消息的发送回调
    private final V2TIMValueCallback<V2TIMMessage> v2SendMessageCallback = new V2TIMSendCallback<V2TIMMessage>() {

        @Override
        public void onProgress(int progress) {
            printE("消息正在发送中");
        }

        @Override
        public void onSuccess(V2TIMMessage v2TIMMessage) {
            printE("消息发送成功");
        }

        @Override
        public void onError(int code, String desc) {
            printE("消息发送失败:" + "错误码:" + code + " ,错误: " + desc);
        }
    };

    // 设置收消息的监听器
    private final V2TIMSimpleMsgListener v2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            printE("接收到群消息:" + "群号:" + groupID + " " + "消息内容:" + text);
            // Drops text from any other group the SDK delivers. Only the current groupId reaches
            // the view.
            if(groupId.equals(groupID)){
                updateGroupMessage(text);
            }
        }
    };

    /**
     * 初始化IM SDK
     */
    public void initIM(){
        // 创建配置对象
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        // 设置日志级别
        config.setLogLevel(4);
        // 添加IMSDK监听
        V2TIMManager.getInstance().addIMSDKListener(v2TIMSDKListener);
        // 初始化SDK
        V2TIMManager.getInstance().initSDK(getApplication(), BuildConfigHelper.getSdkAppId(), config);
    }


    /**
     * 反初始化IM SDK
     */
    public void unInitIM(){
        // Stops the poll first so no pending run queries the SDK after unInitSDK.
        if (liveStateHandler != null) {
            liveStateHandler.removeCallbacks(peopleNumberRunnable);
        }
        // 移除收消息的监听器
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
        // 移除SDK的监听器
        V2TIMManager.getInstance().removeIMSDKListener(v2TIMSDKListener);
        // 反初始化SDK
        V2TIMManager.getInstance().unInitSDK();
    }

    /**
     * 登录IM
     */
    public void loginIM() {
        // Logs in with the phone number as the IM user ID and the stored signature. The result
        // goes to v2TimLoginCallback, which joins the group.
        printE("开始登录IM");
        V2TIMManager.getInstance().login(
                UserInfoUtils.getPhone(), UserInfoUtils.getTLiveSig(), v2TimLoginCallback);
    }

    public void logoutIM() {
        // Logout is only logged; it does not stop polling or remove listeners.
        V2TIMManager.getInstance().logout(v2TimLogOutCallback);
    }

    public void joinGroup() {
        // Joins with an empty request message. Success starts listeners and polling through
        // v2TIMJoinGroupCallback.
        V2TIMManager.getInstance().joinGroup(groupId,"",v2TIMJoinGroupCallback);
    }


    public void quitGroup() {
        // Teardown runs in v2TIMQuitGroupCallback, not here.
        V2TIMManager.getInstance().quitGroup(groupId,v2TIMQuitGroupCallback);
    }


    public void sendGroupMessage(String message,String nickName) {
        final MessageModel messageModel = new MessageModel();
        //隐藏的表情替换
        String content = message.replace("face/png/","");
        messageModel.setMessage(content);

        String nickNameSend = "";
        // Falls back to the phone number when no nickname is given, either null or empty.
        if(StringUtils.isEmpty(nickName)){
            nickNameSend = UserInfoUtils.getPhone();
        }else {
            nickNameSend = nickName;
        }

        messageModel.setForbidPhone(UserInfoUtils.getPhone());
        messageModel.setNickName(nickNameSend);
        messageModel.setHeadImg(UserInfoUtils.getPicUrl());
        messageModel.setType("1");
        messageModel.setSenderType("2");
        // The whole MessageModel travels as a JSON string in the group text message body.
        // Receivers get this JSON as their text.
        final String dataMessage = JSON.toJSONString(messageModel);

        // Sends asynchronously with priority value 2; the result is only logged by
        // v2SendMessageCallback.
        V2TIMManager.getInstance().sendGroupTextMessage(dataMessage, groupId, 2, v2SendMessageCallback);
        // Echoes the same JSON to the view at once, before and regardless of the send result,
        // since the sender's own group messages are shown from here.
        updateGroupMessage(dataMessage);
    }


    private void printE(String message){
        // Every IM log line goes out at error level with a fixed prefix, so the whole chat flow
        // can be filtered together.
        KLog.e("Mernake:IM:"+message);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels only the pending poll. Listeners and the SDK stay registered unless quitGroup or
        // unInitIM has run.
        if (liveStateHandler != null) {
            liveStateHandler.removeCallbacks(peopleNumberRunnable);
        }
    }
}
