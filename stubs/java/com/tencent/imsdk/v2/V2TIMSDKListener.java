package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM's SDK listener (com.tencent.imsdk.v2, not served in the version the app
 * needs; see V2TIMManager): connection and account events; override what is needed.
 */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
