/*
 * Immutable carrier of a row position and a list type, set once in the constructor with no
 * setters, so no receiver can change it after it is sent.
 */
package com.velmemex.study.bean;

/**
 * Sent with "key_message_read_fresh" when a message detail screen closes after the message was
 * read: the row's position in its list and the list type (1 reminders, 2 system messages).
 */
public class MessageFreshBean {
    private int position;
    private int type;

    public MessageFreshBean(int position, int type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
