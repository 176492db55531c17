package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM's group lookup result (com.tencent.imsdk.v2, not served in the version
 * the app needs; see V2TIMManager).
 */
public class V2TIMGroupInfoResult {
    int resultCode;
    String resultMessage;
    V2TIMGroupInfo groupInfo;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
