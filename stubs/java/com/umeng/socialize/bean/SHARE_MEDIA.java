package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's platform list (com.umeng.socialize, not served by any registry).
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA, MORE;

    /** The package of the platform's client app, or null when it has none. */
    public String getClientPackage() {
        switch (this) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case WEIXIN_FAVORITE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            default:
                return null;
        }
    }
}
