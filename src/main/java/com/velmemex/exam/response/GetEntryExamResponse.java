/*
 * Carries a single boolean, CompareFace, read and written through a plain getter and setter.
 */
package com.velmemex.exam.response;

//进入考试
public class GetEntryExamResponse {
    private boolean CompareFace;

    public boolean isCompareFace() {
        return CompareFace;
    }

    public void setCompareFace(boolean compareFace) {
        CompareFace = compareFace;
    }
}
