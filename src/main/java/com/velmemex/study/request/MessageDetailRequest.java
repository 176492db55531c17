/*
 * Pairs a token with one message id; with no accessors, the id can only be given through the
 * constructor.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;

public class MessageDetailRequest extends BaseRequest {
    //消息id
    private int MessageId;

    public MessageDetailRequest(String token, int MessageId) {
        super(token);
        this.MessageId = MessageId;
    }
}
