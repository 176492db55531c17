/*
 * Holds one page of recommended teachers plus a flag telling whether more pages exist.
 */
package com.velmemex.home.response;

import com.velmemex.home.bean.RecommendTeacher;

import java.util.List;

public class HomeTeacherResponse {


    /**
     * Defaults to false, so an unset flag reads as no further page.
     */
    private boolean HasNextPage;
    private List<RecommendTeacher> TeacherList;

    public List<RecommendTeacher> getTeacherList() {
        return TeacherList;
    }

    public void setTeacherList(List<RecommendTeacher> TeacherList) {
        this.TeacherList = TeacherList;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean HasNextPage) {
        this.HasNextPage = HasNextPage;
    }

}
