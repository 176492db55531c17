/*
 * Request body for changing one user-info field. The constructor passes the token to BaseRequest
 * and stores the new value in exactly one of two fields, depending on the type; CodeContent is set
 * only through its setter.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

public class ChangeUserInfoRequest extends BaseRequest {

    private String Type;
    private String Content;
    private String ContentEncrypted;
    private String CodeContent;

    /**
     * type must not be null, because equals is called on it. The comparison is on exact strings,
     * so "4" matches but " 4" does not, and whichever content field is not chosen stays null.
     */
    public ChangeUserInfoRequest(String token, String type, String content) {
        super(token);
        Type = type;
        // types 4 and 6 send their content in encrypted form
        if (type.equals("4") || type.equals("6")) {
            ContentEncrypted = content;
        } else {
            Content = content;
        }
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getContentEncrypted() {
        return ContentEncrypted;
    }

    public void setContentEncrypted(String contentEncrypted) {
        ContentEncrypted = contentEncrypted;
    }

    public String getCodeContent() {
        return CodeContent;
    }

    public void setCodeContent(String codeContent) {
        CodeContent = codeContent;
    }
}
