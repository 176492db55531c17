/*
 * Request body for the paged audition live list sent by LiveService.getAuditionLiveList.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//试听直播 直播列表Request
public class AuditionLiveRequest extends BaseRequest implements Serializable {

    private int ClassId;
    /**
     * PageSize, PageNum and the other int fields default to 0 if their setters are never called.
     */
    private int PageSize;
    private int PageNum;
    private int Type;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
