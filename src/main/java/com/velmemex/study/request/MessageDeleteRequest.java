/*
 * Pairs a token with one message id, which is set only by the constructor since no accessors
 * exist.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;

public class MessageDeleteRequest extends BaseRequest {
    //消息id
    private int MessageId;


    public MessageDeleteRequest(String token, int MessageId) {
        super(token);
        this.MessageId = MessageId;
    }
}
