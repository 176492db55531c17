package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's layout interface (com.scwang.smartrefresh, not served by
 * any registry): the served 2.x interface under its 1.x name, plus the 1.x two-argument
 * finishRefresh that 2.x dropped.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    /**
     * Ends the refresh after {@code delayed} ms; {@code success} false shows the failed state. A
     * refresh reloads from the first page, so the "no more data" mark is cleared as in 1.x.
     */
    default RefreshLayout finishRefresh(int delayed, boolean success) {
        finishRefresh(delayed, success, Boolean.FALSE);
        return this;
    }
}
