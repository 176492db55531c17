/*
 * Paging body holding page size and page number, reused by the goods, income, consumption,
 * point-class and exchange list calls.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

public class PointsRequest extends BaseRequest {

    private int PageSize ;

    private int PageNum ;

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
}
