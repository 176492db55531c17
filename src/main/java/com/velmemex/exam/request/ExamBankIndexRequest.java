/*
 * Holds only the class id that, with the inherited token, selects which class's paper counts and
 * daily practice come back.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Course/GetPaperCountAndPracticePerDay: the question bank home of a class.
 */
public class ExamBankIndexRequest extends BaseRequest {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

}
