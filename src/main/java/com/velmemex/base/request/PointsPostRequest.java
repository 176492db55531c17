package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Request body that names a class, a section and a type for a points post, with the token handled
 * by BaseRequest; each int field reads 0 unless it is set.
 */
public class PointsPostRequest extends BaseRequest {
    private int ClassId;
    private int SectionId;
    private int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

}
