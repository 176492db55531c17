/*
 * Holds one page of GetSearchClassList results: the SearchClassBean list plus the SumPage and
 * Count integers, all set and read through plain accessors.
 */
package com.velmemex.base.response;

import com.velmemex.base.bean.SearchClassBean;

import java.io.Serializable;
import java.util.List;

public class SearchClassResponse implements Serializable {
    private List<SearchClassBean> ClassList;
    /**
     * Both counters are primitive ints, so unset values read as 0.
     */
    private int SumPage;
    private int Count;

    public List<SearchClassBean> getClassList() {
        return ClassList;
    }

    public void setClassList(List<SearchClassBean> classList) {
        ClassList = classList;
    }

    public int getSumPage() {
        return SumPage;
    }

    public void setSumPage(int sumPage) {
        SumPage = sumPage;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
