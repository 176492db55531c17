/*
 * Carries a token, a message id and a status type for a message; both values come from the
 * constructor and can be changed later through setters.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;

public class MessageSubmitRequest extends BaseRequest {
    //消息id
    private int MessageId;

    //消息状态类型
    private int Type;

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public MessageSubmitRequest(String token, int MessageId, int type) {
        super(token);
        this.MessageId = MessageId;
        this.Type = type;
    }
}
