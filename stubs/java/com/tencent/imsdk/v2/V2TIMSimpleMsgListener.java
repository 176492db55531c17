package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM's simple message listener (com.tencent.imsdk.v2, not served in the
 * version the app needs; see V2TIMManager): text messages from others; override what is needed.
 */
public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }

    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }
}
