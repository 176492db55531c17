/*
 * Groups a title with a list of RecentStudyResponse entries; Title starts as an empty string, so
 * it is non-null unless set to null, while CourseList starts null.
 */
package com.velmemex.study.response;

import java.util.List;

public class RecentStudyNewResponse {

    private String Title = "";
    private List<RecentStudyResponse> CourseList;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public List<RecentStudyResponse> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<RecentStudyResponse> courseList) {
        CourseList = courseList;
    }

}
