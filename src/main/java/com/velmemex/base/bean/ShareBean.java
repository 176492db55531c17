/*
 * Holds a share title and link. Both are null until set.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * 分享的标题与链接
 */
public class ShareBean implements Serializable {
    private String Title;
    private String ShareUrl;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }
}
