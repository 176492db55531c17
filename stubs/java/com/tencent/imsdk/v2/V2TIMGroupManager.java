/*
 * Unlike the Tencent IM SDK, which asks its server, this stub answers both lookups from the
 * membership and member counts that V2TIMManager holds when the method is called, then reports
 * them later through V2TIMManager.post.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent IM's group manager (com.tencent.imsdk.v2, not served in the version the
 * app needs): answers from the local groups kept by V2TIMManager.
 */
public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    /** The members online in a group this user has joined (error 10007 otherwise). */
    public void getGroupOnlineMemberCount(final String groupID, final V2TIMValueCallback<Integer> callback) {
        final V2TIMManager manager = V2TIMManager.getInstance();
        final boolean member = manager.isMember(groupID);
        final int count = manager.memberCount(groupID);
        manager.post(() -> {
            if (callback == null) {
                return;
            }
            if (member) {
                callback.onSuccess(count);
            } else {
                callback.onError(10007, "not a group member");
            }
        });
    }

    public void getGroupsInfo(List<String> groupIDList, final V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        final List<V2TIMGroupInfoResult> results = new ArrayList<>();
        if (groupIDList != null) {
            for (String id : groupIDList) {
                V2TIMGroupInfoResult result = new V2TIMGroupInfoResult();
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.groupID = id;
                info.memberCount = manager.memberCount(id);
                result.groupInfo = info;
                boolean member = manager.isMember(id);
                result.resultCode = member ? 0 : 10007;
                result.resultMessage = member ? "" : "not a group member";
                results.add(result);
            }
        }
        manager.post(() -> {
            if (callback != null) {
                callback.onSuccess(results);
            }
        });
    }
}
