/*
 * Asks for one page of the same-question list, keyed by a section rather than by a live id, with
 * the page number and size set by the caller.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//课堂中（动态）相同问题列表Request
public class SameAskListRequest extends BaseRequest implements Serializable {

    /**
     * All three ints stay 0 until their setters run, since no constructor assigns them.
     */
    private int SectionId;
    private int PageNum;
    private int PageSize;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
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
