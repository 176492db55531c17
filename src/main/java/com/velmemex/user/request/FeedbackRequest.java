/*
 * Feedback body: the inherited token plus the text the user submits.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class FeedbackRequest extends BaseRequest implements Serializable {

    /**
     * 内容
     */
    private String Content;


    /**
     * This is the only constructor, so every instance must be built with both a token and the
     * content, and no no-arg constructor exists.
     */
    public FeedbackRequest(String token, String content) {
        super(token);
        Content = content;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
