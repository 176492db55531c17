/*
 * Request body for LiveService.getFZLiveReviewList, the playback list, filtered by class and
 * institution. Pages are selected with PageNum and PageSize.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//在线课堂回顾Request
public class LiveReviewListRequest extends BaseRequest implements Serializable {

    private int ClassId;
    private int TrainingInstitutionId;
    /**
     * PageNum and PageSize stay 0 unless set, so callers should fill both before sending.
     */
    private int PageNum;
    private int PageSize;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
