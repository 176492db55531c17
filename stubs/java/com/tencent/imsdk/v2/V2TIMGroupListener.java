package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stand-in for Tencent IM's group listener (com.tencent.imsdk.v2, not served in the version the
 * app needs; see V2TIMManager): members coming and going; override what is needed.
 */
public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }
}
