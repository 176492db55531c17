package com.tencent.rtmp;

/**
 * Stand-in for LiteAV's on-demand settings (com.tencent.rtmp, not served by any registry in the
 * player edition; see TXVodPlayer): kept as given.
 */
public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;
    private int connectRetryCount = 3;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public String getCacheFolderPath() {
        return cacheFolderPath;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }

    public int getMaxCacheItems() {
        return maxCacheItems;
    }

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }

    public int getConnectRetryCount() {
        return connectRetryCount;
    }
}
