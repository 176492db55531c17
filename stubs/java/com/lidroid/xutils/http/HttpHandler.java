package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils 2's download handle (com.lidroid.xutils, not served by any registry):
 * the app keeps one per download and reads its {@link State}.
 */
public class HttpHandler<T> {

    /** The states a download goes through. */
    public enum State {
        WAITING, STARTED, LOADING, FAILURE, CANCELLED, SUCCESS
    }
}
