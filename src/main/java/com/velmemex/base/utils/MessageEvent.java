/*
 * Supplies one lazily created listener object for room messages of the live SDK, built with
 * double-checked locking so every caller shares the same instance.
 */
package com.velmemex.base.utils;

import com.tencent.livesdk.ILVLiveConfig;

/**
 * 互动直播（ILive）房间消息的监听，初始化 ILive 时交给 ILVLiveConfig
 */
public class MessageEvent implements ILVLiveConfig.ILVLiveMsgListener {
    private static volatile MessageEvent instance;

    private MessageEvent() {
    }

    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }
}
