/*
 * Names one paper within one class, plus the inherited token, so the server can open that online
 * exam; both ids stay 0 until their setters are called.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of ExamOnline/EntryExam: enter one online exam.
 */
public class GetEntryExamtRequest extends BaseRequest {
    private int ClassId;
    private int PaperId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

}
