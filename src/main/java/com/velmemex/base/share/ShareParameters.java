/*
 * Share settings parsed from an H5 goShare call; fastjson fills the fields through these setters.
 * Grade and Count are strings rather than numbers, and MockOrReal is false when not set.
 */
package com.velmemex.base.share;

import java.io.Serializable;

/**
 * H5 页面 goShare 传来的分享参数（fastjson 解析）
 */
public class ShareParameters implements Serializable {
    private String ShareUrl;
    private boolean MockOrReal;
    private String Grade;
    private String Count;

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    public boolean isMockOrReal() {
        return MockOrReal;
    }

    public void setMockOrReal(boolean mockOrReal) {
        MockOrReal = mockOrReal;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }
}
