package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of TestPaper/GetPracticeList: the chapter practice of a class.
 */
public class ChapterPracticeRequest extends BaseRequest {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

}
