/*
 * Returns one page of real or mock papers as TestOrMockPaperListEntity items, plus a HasNextPage
 * flag that says whether a later TestPaperRequest page has more. The list starts empty, not null.
 */
package com.velmemex.exam.response;

import com.velmemex.exam.entity.TestOrMockPaperListEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of real or mock papers (TestPaper/GetTestPaperList).
 */
public class TestOrMockPaperResponse implements Serializable {
    private boolean HasNextPage;
    private List<TestOrMockPaperListEntity> TestPaperModelList = new ArrayList<>();

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<TestOrMockPaperListEntity> getTestPaperModelList() {
        return TestPaperModelList;
    }

    public void setTestPaperModelList(List<TestOrMockPaperListEntity> testPaperModelList) {
        TestPaperModelList = testPaperModelList;
    }

}
