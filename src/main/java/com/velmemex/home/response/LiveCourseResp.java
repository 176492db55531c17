/*
 * Groups two lists of live entries, one named TodayLiveList and one named BookLiveList. It is
 * Serializable, and its LiveListResp elements are Serializable too.
 */
package com.velmemex.home.response;

import java.io.Serializable;
import java.util.List;

public class LiveCourseResp implements Serializable {
    /**
     * Both lists are null until their setters run, and they are returned as stored.
     */
    private List<LiveListResp> TodayLiveList;
    private List<LiveListResp> BookLiveList;


    public List<LiveListResp> getTodayLiveList() {
        return TodayLiveList;
    }

    public void setTodayLiveList(List<LiveListResp> todayLiveList) {
        TodayLiveList = todayLiveList;
    }

    public List<LiveListResp> getBookLiveList() {
        return BookLiveList;
    }

    public void setBookLiveList(List<LiveListResp> bookLiveList) {
        BookLiveList = bookLiveList;
    }
}
