/*
 * Carries one evaluation a user submits for a course: a star rating and feedback text, built in
 * one step from the token and values.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//提交评价Request
public class EvaluationSubmitRequest extends BaseRequest implements Serializable {

    private int CourseId;
    //评价星级
    private int Stars;
    //反馈意见
    private String Content;

    /**
     * The token goes to BaseRequest, and the rest is stored exactly as given, with no range check
     * on stars and no null check on content.
     */
    public EvaluationSubmitRequest(String token, int courseId, int stars, String content) {
        super(token);
        CourseId = courseId;
        Stars = stars;
        Content = content;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getStars() {
        return Stars;
    }

    public void setStars(int stars) {
        Stars = stars;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
