/*
 * Serializable result of a sign-in submission; SweepCodeAlterViewModel forwards CodeType and
 * Message to the result screen under the bundle keys codeType and fileMsg.
 */
package com.velmemex.study.response;

import java.io.Serializable;

public class SweepCodeSubmitResponse implements Serializable {

    private int CodeType ;//<返回状态>
    private String Message;

    public int getCodeType() {
        return CodeType;
    }

    public void setCodeType(int codeType) {
        CodeType = codeType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
