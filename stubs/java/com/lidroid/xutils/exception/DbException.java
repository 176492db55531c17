package com.lidroid.xutils.exception;

/**
 * Stand-in for xUtils 2's database exception (com.lidroid.xutils, not served by any registry):
 * thrown by DbUtils when a record cannot be read or written.
 */
public class DbException extends BaseException {

    public DbException() {
    }

    public DbException(String detailMessage) {
        super(detailMessage);
    }

    public DbException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public DbException(Throwable throwable) {
        super(throwable);
    }
}
