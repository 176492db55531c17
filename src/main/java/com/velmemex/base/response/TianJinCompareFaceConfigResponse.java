/*
 * Config saying whether face comparison is required and at what interval; the fields default to
 * false and 0 until set.
 */
package com.velmemex.base.response;

import java.io.Serializable;

/**
 * 天津平台人脸识别配置
 */
public class TianJinCompareFaceConfigResponse implements Serializable {
    private boolean NeedCompareFace;
    private int CompareInterval;

    public boolean isNeedCompareFace() {
        return NeedCompareFace;
    }

    public void setNeedCompareFace(boolean needCompareFace) {
        NeedCompareFace = needCompareFace;
    }

    public int getCompareInterval() {
        return CompareInterval;
    }

    public void setCompareInterval(int compareInterval) {
        CompareInterval = compareInterval;
    }
}
