/*
 * Network states that NetworkManager dispatches; AUTO is only a subscription filter, never a
 * detected state.
 */
package com.velmemex.base.network;

/**
 * 网络类型
 */
public enum NetType {
    /**
     * 任意网络变化（只用于 {@link Network#netType()} 的订阅）
     */
    AUTO,
    WIFI,
    MOBILE,
    /**
     * 没有网络
     */
    NONE
}
