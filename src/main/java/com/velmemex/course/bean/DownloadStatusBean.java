/*
 * Holds one map from integer key to xUtils HttpHandler for file downloads.
 */
package com.velmemex.course.bean;

import com.lidroid.xutils.http.HttpHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Sent with "KEY_REFRESH_DOWNLOAD_STATE": the running download handlers by section id.
 */
public class DownloadStatusBean {

    private Map<Integer, HttpHandler<File>> httpHandler = new HashMap<>();

    public DownloadStatusBean() {
    }

    /**
     * Stores the caller's map itself, so later changes on either side are seen by both; a null
     * argument makes getHttpHandler return null instead of the empty default.
     */
    public DownloadStatusBean(Map<Integer, HttpHandler<File>> httpHandler) {
        this.httpHandler = httpHandler;
    }

    public Map<Integer, HttpHandler<File>> getHttpHandler() {
        return httpHandler;
    }

    public void setHttpHandler(Map<Integer, HttpHandler<File>> httpHandler) {
        this.httpHandler = httpHandler;
    }
}
