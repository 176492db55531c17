package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stand-in for Tencent IM's conversation listener (com.tencent.imsdk.v2, not served in the
 * version the app needs; see V2TIMManager); override what is needed.
 */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
