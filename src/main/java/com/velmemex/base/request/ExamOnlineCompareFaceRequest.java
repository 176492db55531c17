/*
 * Payload for a face check during an online exam, tying the captured image to a class, paper,
 * attempt history and question. Values are stored unchanged and unset ints stay 0.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import java.io.Serializable;

/**
 * 在线考试人脸比对
 */
public class ExamOnlineCompareFaceRequest extends BaseRequest implements Serializable {
    private int ClassId;
    private int PaperId;
    private int HistoryId;
    private int QuestionId;
    /**
     * Kept as a string; callers encode the image before setting it.
     */
    private String FaceImage;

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

    public int getHistoryId() {
        return HistoryId;
    }

    public void setHistoryId(int historyId) {
        HistoryId = historyId;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }
}
