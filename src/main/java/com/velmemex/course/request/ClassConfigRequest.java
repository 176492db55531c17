/*
 * Request body naming the class whose configuration is wanted; ClassId is the only field of its
 * own.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Class/GetClassConfig: the class whose play and confirm settings are wanted.
 */
public class ClassConfigRequest extends BaseRequest {

    private int ClassId;

    /**
     * No token is passed to BaseRequest here, and ClassId stays 0 until setClassId is called.
     */
    public ClassConfigRequest() {
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    @Override
    public String toString() {
        return "ClassConfigRequest{" + "ClassId=" + ClassId + "}";
    }
}
