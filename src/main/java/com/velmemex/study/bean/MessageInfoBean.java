/*
 * Models one page of messages: an outer bean with the row list and a next-page flag, and a nested
 * static Message class for each row. Both are plain field holders with accessors and no checks,
 * and both are Serializable, so a whole page or a single row can be stored or passed on.
 */
package com.velmemex.study.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the message list (Message/GetMessageList): the rows of the asked type and whether a
 * further page exists.
 */
public class MessageInfoBean implements Serializable {
    /**
     * Null until setMessageList runs, so a reader must handle a null list as well as an empty one.
     */
    private List<Message> MessageList;
    /**
     * Defaults to false, so a page whose flag was never set reads as the last page.
     */
    private boolean HasNextPage;

    public List<Message> getMessageList() {
        return MessageList;
    }

    public void setMessageList(List<Message> messageList) {
        MessageList = messageList;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    /**
     * A single message row; Subject is empty for messages without a subject line.
     */
    public static class Message implements Serializable {
        /**
         * Primitive int, so a row whose id was never set reads as 0 rather than null.
         */
        private int MessageId;
        private String Title;
        private String Content;
        private String Subject;
        /**
         * Kept as the raw string; no parsing or format check happens here.
         */
        private String Date;
        /**
         * Defaults to false, so a row reads as unread until setHasRead(true) runs.
         */
        private boolean HasRead;

        public int getMessageId() {
            return MessageId;
        }

        public void setMessageId(int messageId) {
            MessageId = messageId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getSubject() {
            return Subject;
        }

        public void setSubject(String subject) {
            Subject = subject;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public boolean isHasRead() {
            return HasRead;
        }

        public void setHasRead(boolean hasRead) {
            HasRead = hasRead;
        }
    }
}
