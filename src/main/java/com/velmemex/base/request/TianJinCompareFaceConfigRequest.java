/*
 * Payload fetching the face-check configuration for a school, class and course. It has no section
 * or video fields, so the answer applies at course level; unset ints stay 0.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import java.io.Serializable;

/**
 * 获取天津平台人脸识别配置
 */
public class TianJinCompareFaceConfigRequest extends BaseRequest implements Serializable {
    private int SchoolId;
    private int ClassId;
    private int CourseId;

    public int getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(int schoolId) {
        SchoolId = schoolId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
