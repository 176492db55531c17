/*
 * Holds one page of class entries plus a flag saying whether another page follows.
 */
package com.velmemex.home.response;

import com.velmemex.home.bean.RecommendClass;

import java.util.List;

public class GetIndustryClassListResponse {


    /**
     * HasNextPage : false
     * ClassList : [{"ClassId":0,"ClassName":"","ClassImg":"","ClassPeople":0,"IsBuy":false,"ClassPrice":"","ClassLabel":""}]
     */

    private boolean HasNextPage;
    /**
     * ClassList is null until set, and it is returned as stored.
     */
    private List<RecommendClass> ClassList;

    public List<RecommendClass> getClassList() {
        return ClassList;
    }

    public void setClassList(List<RecommendClass> classList) {
        ClassList = classList;
    }

    /**
     * HasNextPage defaults to false, so a response that never sets it reads as the last page.
     */
    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean HasNextPage) {
        this.HasNextPage = HasNextPage;
    }

}
