/*
 * Holds the live SDK login identity in memory as one shared instance and mirrors it to a private
 * SharedPreferences file. The setters change memory only, so writeToCache must follow them to
 * persist. getCache reloads the three fields from disk, and clearCache wipes both memory and file.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 互动直播（ILive）的登录身份：用户 id、签名、token，保存在本地缓存中
 */
public class MySelfInfo {
    private static final String CACHE_NAME = "ilive_self_info";
    private static final String KEY_ID = "id";
    private static final String KEY_USER_SIG = "user_sig";
    private static final String KEY_TOKEN = "token";

    private static volatile MySelfInfo instance;

    private String id;
    private String userSig;
    private String token;

    private MySelfInfo() {
    }

    public static MySelfInfo getInstance() {
        if (instance == null) {
            synchronized (MySelfInfo.class) {
                if (instance == null) {
                    instance = new MySelfInfo();
                }
            }
        }
        return instance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Always goes through the application context, so any context works and every call opens the
     * same file.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存到本地缓存
     */
    public void writeToCache(Context context) {
        // apply writes asynchronously, but the in-memory fields are already current, so the
        // getters see the new values at once.
        preferences(context).edit()
                .putString(KEY_ID, id)
                .putString(KEY_USER_SIG, userSig)
                .putString(KEY_TOKEN, token)
                .apply();
    }

    /**
     * 从本地缓存读出上次的身份
     */
    public void getCache(Context context) {
        SharedPreferences sp = preferences(context);
        // A key never written comes back null, so before the first writeToCache all three fields
        // become null.
        id = sp.getString(KEY_ID, null);
        userSig = sp.getString(KEY_USER_SIG, null);
        token = sp.getString(KEY_TOKEN, null);
    }

    /**
     * 清除身份及本地缓存（退出、被踢下线时）
     */
    public void clearCache(Context context) {
        id = null;
        userSig = null;
        token = null;
        preferences(context).edit().clear().apply();
    }
}
