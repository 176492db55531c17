package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM's message (com.tencent.imsdk.v2, not served in the version the app
 * needs; see V2TIMManager).
 */
public class V2TIMMessage {
    String msgID;
    String sender;
    String groupID;
    String text;
    long timestamp;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }
}
