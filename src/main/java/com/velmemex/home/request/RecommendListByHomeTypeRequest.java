/*
 * Builds a mutable paged request that combines a token, an institution id and a type id, each set
 * separately before the request is used.
 */
package com.velmemex.home.request;

public class RecommendListByHomeTypeRequest {


    /**
     * Token :
     * TrainingInstitutionId : 0
     * TypeId : 0
     * PageSize : 0
     * PageNum : 0
     */

    private String Token;
    private int TrainingInstitutionId;
    /**
     * TypeId accepts any int and stays 0 until setTypeId is called.
     */
    private int TypeId;
    /**
     * PageSize and PageNum are not validated: a PageNum of 0 is kept as 0, not adjusted to a first
     * page.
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

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int TypeId) {
        this.TypeId = TypeId;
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
