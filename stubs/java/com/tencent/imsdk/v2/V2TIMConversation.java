package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM's conversation (com.tencent.imsdk.v2, not served in the version the app
 * needs; see V2TIMManager). IDs are "group_" + group ID for groups.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    String groupID;

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return groupID != null ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getGroupID() {
        return groupID;
    }
}
