package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM's user (com.tencent.imsdk.v2, not served in the version the app needs;
 * see V2TIMManager).
 */
public class V2TIMUserInfo {
    String userID;
    String nickName;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }
}
