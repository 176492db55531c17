package com.tencent.livesdk;

/**
 * Stand-in for iLive's live-room settings (com.tencent.livesdk, not served by any registry): the
 * listener for room messages.
 */
public class ILVLiveConfig {
    private ILVLiveMsgListener liveMsgListener;

    /** Told of messages in the live room; with no live service none arrive. */
    public interface ILVLiveMsgListener {
    }

    public ILVLiveConfig setLiveMsgListener(ILVLiveMsgListener listener) {
        liveMsgListener = listener;
        return this;
    }

    public ILVLiveMsgListener getLiveMsgListener() {
        return liveMsgListener;
    }
}
