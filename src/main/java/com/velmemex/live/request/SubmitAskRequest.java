/*
 * Posts the text of a new question to one section of the live class.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//课堂中（动态）提交提问内容Request
public class SubmitAskRequest extends BaseRequest implements Serializable {

    /**
     * Nothing is assigned at construction, so SectionId is 0 and Content is null until set, and
     * neither value is checked here.
     */
    private int SectionId;
    private String Content;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
