package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Tencent IM v2 (com.tencent.imsdk.v2: the served 5.1.62 lacks addIMSDKListener and
 * addGroupListener, which the app calls). There is no IM server here, so it SUCCEEDS LOCALLY:
 * init connects at once (onConnecting, onConnectSuccess), login accepts any non-empty user ID,
 * joining a group makes this user its member, the online count is the local members, and a sent
 * text message succeeds without coming back to this user's own listeners (as with the real
 * service); what others in the group send arrives only when driven by whoever plays their part - a
 * test or the start command - through {@link #driveGroupTextMessage}. Errors keep the real codes:
 * 6013 not initialised, 6014 not logged in, 6017 bad parameter, 10007 not a group member. Answers
 * arrive later on the main thread.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Set<String>> groupMembers = new LinkedHashMap<>();
    private final List<V2TIMMessage> sentMessages = new ArrayList<>();
    private final AtomicLong msgSeq = new AtomicLong();
    private boolean initialized;
    private int sdkAppID;
    private String loginUser;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * Group listeners are kept, but nothing in this stub ever calls them, so onMemberEnter and
     * onMemberLeave never fire, unlike the real SDK, which reports members coming and going.
     */
    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    /**
     * The context and config are ignored, so the log level set in V2TIMSDKConfig changes nothing
     * here.
     */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.sdkAppID = sdkAppID;
        initialized = true;
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnecting();
            }
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnectSuccess();
            }
        });
        return true;
    }

    public synchronized void unInitSDK() {
        initialized = false;
        loginUser = null;
        groupMembers.clear();
    }

    public synchronized int getSdkAppID() {
        return sdkAppID;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        int code;
        String desc;
        // The userSig argument is never read, so login never fails over a bad or expired signature
        // as it can with the real SDK.
        synchronized (this) {
            if (!initialized) {
                code = 6013;
                desc = "sdk not init";
            } else if (userID == null || userID.isEmpty()) {
                code = 6017;
                desc = "invalid userID";
            } else {
                loginUser = userID;
                code = 0;
                desc = null;
            }
        }
        answer(callback, code, desc);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            for (Set<String> members : groupMembers.values()) {
                members.remove(loginUser);
            }
            loginUser = null;
        }
        answer(callback, 0, null);
    }

    /**
     * The message argument is ignored and any non-empty group ID can be joined, even one never
     * created; the real SDK rejects a group that does not exist.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        int code = 0;
        String desc = null;
        synchronized (this) {
            if (loginUser == null) {
                code = 6014;
                desc = "not logged in";
            } else if (groupID == null || groupID.isEmpty()) {
                code = 6017;
                desc = "invalid groupID";
            } else {
                members(groupID).add(loginUser);
            }
        }
        answer(callback, code, desc);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        int code = 0;
        String desc = null;
        synchronized (this) {
            if (loginUser == null) {
                code = 6014;
                desc = "not logged in";
            } else if (!isMember(groupID)) {
                code = 10007;
                desc = "not a group member";
            } else {
                members(groupID).remove(loginUser);
            }
        }
        answer(callback, code, desc);
    }

    /** Sends a group text message; returns its message ID. */
    public String sendGroupTextMessage(String text, String groupID, int priority, final V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority argument is ignored here; the real SDK uses it to decide which messages to
        // drop when a group is flooded.
        final V2TIMMessage message = new V2TIMMessage();
        message.msgID = "local-" + msgSeq.incrementAndGet();
        message.groupID = groupID;
        message.text = text;
        message.timestamp = System.currentTimeMillis() / 1000;
        final int code;
        synchronized (this) {
            message.sender = loginUser;
            if (loginUser == null) {
                code = 6014;
            } else if (!isMember(groupID)) {
                code = 10007;
            } else {
                code = 0;
                sentMessages.add(message);
            }
        }
        post(() -> {
            if (callback == null) {
                return;
            }
            if (code == 0) {
                callback.onSuccess(message);
            } else {
                callback.onError(code, code == 6014 ? "not logged in" : "not a group member");
            }
        });
        return message.msgID;
    }

    /**
     * Driver: another member of the group (the teacher's console, a classmate) sent a text; this
     * user gets it while a member.
     */
    public void driveGroupTextMessage(final String groupID, String senderID, final String text) {
        if (!isMember(groupID)) {
            return;
        }
        final V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
        sender.userID = senderID;
        final String msgID = "remote-" + msgSeq.incrementAndGet();
        post(() -> {
            for (V2TIMSimpleMsgListener l : msgListeners) {
                l.onRecvGroupTextMessage(msgID, groupID, sender, text);
            }
        });
    }

    /** Texts this user sent to {@code groupID}, oldest first. */
    public synchronized List<String> getSentGroupTexts(String groupID) {
        List<String> texts = new ArrayList<>();
        for (V2TIMMessage m : sentMessages) {
            if (m.groupID.equals(groupID)) {
                texts.add(m.text);
            }
        }
        return texts;
    }

    synchronized boolean isMember(String groupID) {
        Set<String> members = groupMembers.get(groupID);
        return loginUser != null && members != null && members.contains(loginUser);
    }

    synchronized int memberCount(String groupID) {
        Set<String> members = groupMembers.get(groupID);
        return members == null ? 0 : members.size();
    }

    private Set<String> members(String groupID) {
        Set<String> members = groupMembers.get(groupID);
        if (members == null) {
            members = new LinkedHashSet<>();
            groupMembers.put(groupID, members);
        }
        return members;
    }

    private void answer(final V2TIMCallback callback, final int code, final String desc) {
        post(() -> {
            if (callback == null) {
                return;
            }
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, desc);
            }
        });
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }
}
