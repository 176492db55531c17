package com.lidroid.xutils.exception;

/**
 * Stand-in for xUtils 2's base exception (com.lidroid.xutils, not served by any registry).
 */
public class BaseException extends Exception {

    public BaseException() {
    }

    public BaseException(String detailMessage) {
        super(detailMessage);
    }

    public BaseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public BaseException(Throwable throwable) {
        super(throwable);
    }
}
