/*
 * Holds shared key names for the new-message flag and the unread message count.
 */
package com.velmemex.study.utils;

public class MessageUtils {
    //是否有新消息
    public static final String KEY_MESSAGE_READ_FRESH = "key_message_read_fresh";
    //当前消息有几个未读
    public static final String KEY_MESSAGE_FRESH_MESSAGE_NUM = "KEY_MESSAGE_FRESH_MESSAGE_NUM";
}
