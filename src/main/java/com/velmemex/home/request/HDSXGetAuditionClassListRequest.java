/*
 * Builds a mutable request that pairs a token and an institution id with paging values, each set
 * separately through setters.
 */
package com.velmemex.home.request;

public class HDSXGetAuditionClassListRequest {


    /**
     * Token :
     * TrainingInstitutionId : 0
     * PageSize : 0
     * PageNum : 0
     */

    private String Token;
    private int TrainingInstitutionId;
    /**
     * Paging fields default to 0 and accept any int, including negatives. No check ties PageNum to
     * PageSize.
     */
    private int PageSize;
    private int PageNum;

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int PageNum) {
        this.PageNum = PageNum;
    }
}
