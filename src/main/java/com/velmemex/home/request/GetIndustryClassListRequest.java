/*
 * Builds a mutable request for a paged list, filtered by institution and industry id and filled in
 * through setters before use.
 */
package com.velmemex.home.request;

public class GetIndustryClassListRequest {


    /**
     * TrainingInstitutionId : 0
     * IndustryId : 0
     * PageSize : 0
     * PageNum : 0
     * Token :
     */

    private int TrainingInstitutionId;
    private int IndustryId;
    /**
     * PageSize and PageNum start at 0 and are stored without range checks, so the caller sets both
     * before the request is used.
     */
    private int PageSize;
    private int PageNum;
    /**
     * Token stays null until setToken runs, and any string is accepted.
     */
    private String Token;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }

    public int getIndustryId() {
        return IndustryId;
    }

    public void setIndustryId(int IndustryId) {
        this.IndustryId = IndustryId;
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

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }
}
