package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils 2's response (com.lidroid.xutils, not served by any registry): the result
 * of a finished request (for a download, the file written).
 */
public final class ResponseInfo<T> {
    public final T result;
    public final int statusCode;
    public final long contentLength;

    public ResponseInfo(T result, int statusCode, long contentLength) {
        this.result = result;
        this.statusCode = statusCode;
        this.contentLength = contentLength;
    }
}
