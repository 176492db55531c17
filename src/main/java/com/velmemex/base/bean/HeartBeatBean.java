/*
 * Holds the key returned by a playback heartbeat. It is null until set.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * 播放心跳应答：本次观看记录的 key
 */
public class HeartBeatBean implements Serializable {
    private String KeyId;

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        KeyId = keyId;
    }
}
