/*
 * Selects one page of papers for a course within a class, with Type choosing mock or real papers;
 * the answer arrives as TestOrMockPaperResponse, whose HasNextPage says whether a later Page value
 * has more papers.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of TestPaper/GetTestPaperList: one page of real (2) or mock (1) papers of a course.
 */
public class TestPaperRequest extends BaseRequest {
    private int ClassId;
    private int CourseId;
    //1:模拟 2:真题
    private int Type;
    /**
     * Page and PageSize are sent exactly as set; both stay at the int default of 0 unless the
     * caller sets them.
     */
    private int Page;
    private int PageSize;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

}
