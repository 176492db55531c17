/*
 * Request body that carries only a class id for the class configuration call, with a toString that
 * prints it.
 */
package com.velmemex.exam.request;

import java.io.Serializable;

public class ClassConfigRequest implements Serializable {
    
    private int ClassId; // 班级id
    
    public int getClassId() {
        return ClassId;
    }
    
    public void setClassId(int classId) {
        ClassId = classId;
    }
    
    @Override
    public String toString() {
        return "ClassConfigRequest{" +
                "ClassId=" + ClassId +
                '}';
    }
}
