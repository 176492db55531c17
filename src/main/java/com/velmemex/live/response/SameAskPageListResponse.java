/*
 * Holds one page of same-question entries, plus a flag telling whether a further page exists.
 */
package com.velmemex.live.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//课堂中（动态）相同问题 分页列表
public class SameAskPageListResponse implements Serializable {

    private boolean HasNextPage;
    /**
     * The list starts empty, so reading it before any set returns an empty list instead of null.
     * setSameAskList can still replace it with null.
     */
    private List<SameAskListResponse> SameAskList = new ArrayList<>();

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<SameAskListResponse> getSameAskList() {
        return SameAskList;
    }

    public void setSameAskList(List<SameAskListResponse> sameAskList) {
        SameAskList = sameAskList;
    }
}
