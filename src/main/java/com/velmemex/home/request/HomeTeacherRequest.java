/*
 * Builds a paged request for teachers of one institution. It extends BaseRequest and is
 * Serializable, so it can be passed wherever those types are expected.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class HomeTeacherRequest extends BaseRequest implements Serializable {


    /**
     * PageNum : 0
     * PageSize : 0
     * TrainingInstitutionId : 0
     */

    private int PageNum;
    /**
     * Both paging values default to 0 and are stored exactly as given, with no validation.
     */
    private int PageSize;
    private int TrainingInstitutionId;

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int PageNum) {
        this.PageNum = PageNum;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }
}
