/*
 * Carries one page request for a course's evaluation list. It holds the course id and the page
 * position, and the token and other shared fields come from BaseRequest.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//评价列表Request
public class EvaluationListRequest extends BaseRequest implements Serializable {

    /**
     * There is no constructor here, so all three ints stay 0 until the caller sets each one.
     */
    private int CourseId;
    private int PageNum;
    private int PageSize;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
