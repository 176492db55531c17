package com.tencent.livesdk;

/**
 * Stand-in for iLive's live-room manager (com.tencent.livesdk, not served by any registry): keeps
 * the settings it was started with; there is no live service behind it.
 */
public class ILVLiveManager {
    private static final ILVLiveManager INSTANCE = new ILVLiveManager();
    private ILVLiveConfig config;

    private ILVLiveManager() {
    }

    public static ILVLiveManager getInstance() {
        return INSTANCE;
    }

    public synchronized int init(ILVLiveConfig config) {
        this.config = config;
        return 0;
    }

    public synchronized ILVLiveConfig getConfig() {
        return config;
    }
}
