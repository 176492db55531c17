/*
 * Holds the extras of a push notification, which MyJPushMsgReceiver parses from JSON with Gson and
 * then checks for institution id, message type, message id and object name.
 */
package com.velmemex.educationapp.jpush;

import java.io.Serializable;

public class JPushResponse implements Serializable {
    /**
     * Gson with default settings matches JSON keys to these field names exactly, so keys must be
     * capitalised as written; an absent key leaves an int at 0 and ObjectName null.
     */
    private int LiveType;
    private int TrainingInstitutionId;
    private int MessageId;
    private int MessageType;
    private String ObjectName;

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public String getObjectName() {
        return ObjectName;
    }

    public void setObjectName(String objectName) {
        ObjectName = objectName;
    }
}
