package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM's full user profile (com.tencent.imsdk.v2, not served in the version
 * the app needs; see V2TIMManager).
 */
public class V2TIMUserFullInfo extends V2TIMUserInfo {
}
