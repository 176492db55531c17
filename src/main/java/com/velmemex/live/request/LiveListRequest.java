/*
 * Asks for one page of a class's live course list. Type chooses which list is returned, and
 * PageNum and PageSize choose the page within it.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//在线课堂 课堂列表Request
public class LiveListRequest extends BaseRequest implements Serializable {

    /**
     * Type 1 asks for the live list and 2 for the past list; each list is paged on its own.
     */
    private int ClassId;
    /**
     * Type is sent as is with no check, so a value other than 1 or 2 goes through unchanged. It is
     * 0 if never set.
     */
    private int Type;
    /**
     * There is no constructor, so PageNum and PageSize stay 0 until they are set.
     */
    private int PageNum;
    private int PageSize;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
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
