package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent IM's conversation manager (com.tencent.imsdk.v2, not served in the version
 * the app needs): the conversations are those of the local groups this user has joined
 * ("group_" + group ID). No messages arrive, so the listener is kept but never told of changes.
 */
public class V2TIMConversationManager {
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    public void getConversationList(List<String> conversationIDList, final V2TIMValueCallback<List<V2TIMConversation>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        final List<V2TIMConversation> found = new ArrayList<>();
        if (conversationIDList != null) {
            for (String id : conversationIDList) {
                // Only "group_" IDs of joined groups are returned; "c2c_" IDs, which the real SDK
                // answers, and unknown IDs are dropped without being reported.
                if (id != null && id.startsWith("group_") && manager.isMember(id.substring(6))) {
                    V2TIMConversation conversation = new V2TIMConversation();
                    conversation.conversationID = id;
                    conversation.groupID = id.substring(6);
                    found.add(conversation);
                }
            }
        }
        manager.post(() -> {
            if (callback != null) {
                callback.onSuccess(found);
            }
        });
    }
}
