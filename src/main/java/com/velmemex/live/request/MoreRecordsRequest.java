/*
 * Asks for a further page of chat records in a live room, keyed by the live id, with the page
 * number and size chosen by the caller.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//课堂中（动态）更多聊天记录Request
public class MoreRecordsRequest extends BaseRequest implements Serializable {

    /**
     * There is no constructor, so LiveId, PageNum and PageSize are all 0 until they are set.
     */
    private int LiveId;
    private int PageNum;
    private int PageSize;

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        LiveId = liveId;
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
