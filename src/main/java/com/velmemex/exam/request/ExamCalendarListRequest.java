/*
 * Asks for the exam arrangements of one training institution, filtered by Type; the setter does no
 * check, so any value other than 1 or 2 is sent to the server unchanged.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Exam/GetExamArrangmentList: exams related to me (1) or all exams (2).
 */
public class ExamCalendarListRequest extends BaseRequest {
    private int TrainingInstitutionId;
    //1:与我相关 2:全部
    private int Type;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

}
