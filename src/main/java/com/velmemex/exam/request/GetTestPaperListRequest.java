/*
 * Requests one page of a class's online exams; Page and PageSize are stored as given with no
 * bounds check, and the HasNextPage flag of GetTestPaperListResponse tells whether a following
 * page exists.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of ExamOnline/PaperListForApp: the online exams of a class.
 */
public class GetTestPaperListRequest extends BaseRequest {
    private int ClassId;
    private int Page;
    private int PageSize;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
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
