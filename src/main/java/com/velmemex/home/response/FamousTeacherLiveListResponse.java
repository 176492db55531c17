/*
 * Wraps a list of live entries. The list is null until setLiveList is called, so callers check for
 * null before iterating.
 */
package com.velmemex.home.response;

import java.util.List;

public class FamousTeacherLiveListResponse {


    private List<LiveListResp> LiveList;

    public List<LiveListResp> getLiveList() {
        return LiveList;
    }

    public void setLiveList(List<LiveListResp> LiveList) {
        this.LiveList = LiveList;
    }
}
