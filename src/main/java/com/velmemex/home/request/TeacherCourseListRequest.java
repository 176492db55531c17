/*
 * Builds a paged request for one teacher's courses within an institution, as a Serializable
 * BaseRequest.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class TeacherCourseListRequest extends BaseRequest implements Serializable {


    /**
     * TeacherId : 0
     * PageNum : 0
     * PageSize : 0
     * TrainingInstitutionId : 0
     */

    private int TeacherId;
    /**
     * Page fields default to 0 and are stored as given, with no bounds check.
     */
    private int PageNum;
    private int PageSize;
    /**
     * The institution id is independent of TeacherId. Both stay 0 until their setters are called.
     */
    private int TrainingInstitutionId;

    public int getTeacherId() {
        return TeacherId;
    }

    public void setTeacherId(int TeacherId) {
        this.TeacherId = TeacherId;
    }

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
