/*
 * Payload of the check-in submission response: a message plus an int code type, with no logic of
 * its own.
 */
package com.velmemex.user.response;

import java.io.Serializable;

public class SweepCodeSubmitResponse implements Serializable {


    /**
     * 消息
     */
    private String Message;

    /**
     * 信息类型
     */
    private int CodeType;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getCodeType() {
        return CodeType;
    }

    public void setCodeType(int codeType) {
        CodeType = codeType;
    }
}
