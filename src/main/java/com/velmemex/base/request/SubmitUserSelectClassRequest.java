/*
 * Single-field payload; the constructor sets nothing, so ClassId is 0 until setClassId runs.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 提交用户选择的班级（Course/SubmitSelectedClass），也用于查询该班级的课程统计
 */
public class SubmitUserSelectClassRequest extends BaseRequest {
    private int ClassId;

    public SubmitUserSelectClassRequest() {
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
