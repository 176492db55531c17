/*
 * One page of enrolled videos from getLiveVideoList, with a separate IsLive flag beside the list.
 */
package com.velmemex.live.response;

import com.velmemex.live.entity.LiveVideoEntity;

import java.io.Serializable;
import java.util.ArrayList;

//直播列表实体
public class LiveListResponse implements Serializable {

    private boolean HasNextPage;
    private ArrayList<LiveVideoEntity> VideoList;

    private boolean IsLive;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public ArrayList<LiveVideoEntity> getVideoList() {
        return VideoList;
    }

    public void setVideoList(ArrayList<LiveVideoEntity> videoList) {
        VideoList = videoList;
    }

    /**
     * The accessors are named isLive and setLive, while the field is IsLive.
     */
    public boolean isLive() {
        return IsLive;
    }

    public void setLive(boolean live) {
        IsLive = live;
    }
}
