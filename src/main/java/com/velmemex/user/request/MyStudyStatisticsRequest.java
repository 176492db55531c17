/*
 * Request for learning curves, which adds a class id to the fields of BaseRequest.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of UserCenter/GetLearnCurves; ClassId is -1 when no class is selected.
 */
public class MyStudyStatisticsRequest extends BaseRequest {

    /**
     * This is 0 until setClassId is called, so a caller meaning "no class" must set -1 itself.
     */
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
