package com.velmemex.base.request;

import java.io.Serializable;

/**
 * Serializable search request for classes that carries its own Token field, because it does not
 * extend BaseRequest. Paging, industry, category and keyword fields start unset, while the search
 * key and the four Is flags start at preset values, so a caller sets only the filters it needs.
 */
public class SearchClassRequest implements Serializable {

    private String Token;
    /**
     * Page and PageSize default to 0 and are not checked here, so a caller that leaves them unset
     * sends 0 for both.
     */
    private int Page;
    private int PageSize;
    private int IndustryId;
    private int CategoryId;
    private String KeyWord;
    /**
     * SearchKey starts at 1, and a caller that never sets it sends 1.
     */
    private int SearchKey = 1;
    /**
     * IsRecommend, IsBuy, IsHaveVideoLive, IsAudition and IsHasOffLineClass all start at 2, so an
     * unset flag is sent as 2, not 0.
     */
    private int IsRecommend = 2;
    private int IsBuy = 2;
    private int IsHaveVideoLive = 2;
    private int IsAudition = 2;
    private int IsHasOffLineClass = 2;
    private int TrainingInstitutionId;
    private boolean IsApp;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getIndustryId() {
        return IndustryId;
    }

    public void setIndustryId(int industryId) {
        IndustryId = industryId;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public int getSearchKey() {
        return SearchKey;
    }

    public void setSearchKey(int searchKey) {
        SearchKey = searchKey;
    }

    public int getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        IsRecommend = isRecommend;
    }

    public int getIsBuy() {
        return IsBuy;
    }

    public void setIsBuy(int isBuy) {
        IsBuy = isBuy;
    }

    public int getIsHaveVideoLive() {
        return IsHaveVideoLive;
    }

    public void setIsHaveVideoLive(int isHaveVideoLive) {
        IsHaveVideoLive = isHaveVideoLive;
    }

    public int getIsAudition() {
        return IsAudition;
    }

    public void setIsAudition(int isAudition) {
        IsAudition = isAudition;
    }

    public int getIsHasOffLineClass() {
        return IsHasOffLineClass;
    }

    public void setIsHasOffLineClass(int isHasOffLineClass) {
        IsHasOffLineClass = isHasOffLineClass;
    }

    /**
     * As in PayRequest, isApp and setApp form a JavaBeans property named app over the field IsApp,
     * which reads false until it is set.
     */
    public boolean isApp() {
        return IsApp;
    }

    public void setApp(boolean app) {
        IsApp = app;
    }
}
