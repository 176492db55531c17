package com.lidroid.xutils.exception;

/**
 * Stand-in for xUtils 2's HTTP exception (com.lidroid.xutils, not served by any registry): the
 * HTTP status code when the server answered with an error, 0 when no answer came.
 */
public class HttpException extends BaseException {
    private int exceptionCode;

    public HttpException() {
    }

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public HttpException(Throwable throwable) {
        super(throwable);
    }

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
