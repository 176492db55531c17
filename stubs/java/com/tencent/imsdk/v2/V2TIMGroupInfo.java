package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM's group profile (com.tencent.imsdk.v2, not served in the version the
 * app needs; see V2TIMManager).
 */
public class V2TIMGroupInfo {
    String groupID;
    int memberCount;

    public String getGroupID() {
        return groupID;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
