package com.lidroid.xutils.http;

import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Stand-in for xUtils 2's download handle (com.lidroid.xutils, not served by any registry):
 * the app keeps one per download and reads its {@link State}; whoever runs the transfer moves it
 * through the states and tells its callback. cancel() stops the transfer.
 */
public class HttpHandler<T> {

    /** The states a download goes through. */
    public enum State {
        WAITING, STARTED, LOADING, FAILURE, CANCELLED, SUCCESS
    }

    private volatile State state = State.WAITING;
    private volatile boolean cancelled;
    private volatile RequestCallBack<T> callBack;

    public HttpHandler(RequestCallBack<T> callBack) {
        this.callBack = callBack;
    }

    public State getState() {
        return state;
    }

    /** Moved on as the transfer goes. */
    public void setState(State state) {
        this.state = state;
    }

    public RequestCallBack<T> getRequestCallBack() {
        return callBack;
    }

    public void setRequestCallBack(RequestCallBack<T> callBack) {
        this.callBack = callBack;
    }

    /** Stops the transfer: the state is CANCELLED at once (unless it already ended). */
    public void cancel() {
        // Only the flags change here. Nothing is aborted and the callback's onCancelled is never
        // called, whereas xUtils' handler aborts its running request and tells the callback.
        cancelled = true;
        if (state != State.SUCCESS && state != State.FAILURE) {
            state = State.CANCELLED;
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
