/*
 * One page of audition lives returned in a BaseResponse by getAuditionLiveList. HasNextPage tells
 * the caller whether to ask for another PageNum.
 */
package com.velmemex.live.response;

import com.velmemex.live.entity.AuditionLiveEntity;

import java.io.Serializable;
import java.util.ArrayList;

//试听直播列表实体
public class AuditionLiveListResponse implements Serializable {

    private boolean HasNextPage;
    /**
     * Stays null until set. The getter returns the stored list itself, not a copy.
     */
    private ArrayList<AuditionLiveEntity> AuditionLiveList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public ArrayList<AuditionLiveEntity> getAuditionLiveList() {
        return AuditionLiveList;
    }

    public void setAuditionLiveList(ArrayList<AuditionLiveEntity> auditionLiveList) {
        AuditionLiveList = auditionLiveList;
    }
}
