/*
 * Filters the user's saved questions in one class along two axes, Type and DataType, whose codes
 * are listed on the fields below; WrongOrCollectionQuestionsViewModel.makeRequest sets both of
 * them.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of User/GetUserCollectAndWrongList: collected (3) or wrong (4) questions, by papers (DataType 1) or by chapters (DataType 2).
 */
public class WrongOrCollectionRequest extends BaseRequest {
    /**
     * Filled from the user's selected class; with the int default it is 0 until set.
     */
    private int ClassId;
    //3:收藏 4:错题
    private int Type;
    //1:试卷 2:章节
    private int DataType;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getDataType() {
        return DataType;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

}
