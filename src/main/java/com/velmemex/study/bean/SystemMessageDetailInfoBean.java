/*
 * A plain Serializable holder of four strings for one correction message, with a getter and setter
 * for each field and no checks. Each field stays null until its setter runs, so a screen showing
 * the message should check each value before use. QuestionContent holds the question's text, and
 * Content holds the correction the user sent.
 */
package com.velmemex.study.bean;

import java.io.Serializable;

/**
 * A correction feedback message (Message/CorrectionMessageDetail): where the question came from,
 * its type, its text (HTML) and the correction the user sent.
 */
public class SystemMessageDetailInfoBean implements Serializable {
    private String Source;
    private String QuestionType;
    private String QuestionContent;
    private String Content;

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(String questionType) {
        QuestionType = questionType;
    }

    public String getQuestionContent() {
        return QuestionContent;
    }

    public void setQuestionContent(String questionContent) {
        QuestionContent = questionContent;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
