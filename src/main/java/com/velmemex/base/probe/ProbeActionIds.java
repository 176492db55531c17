/*
 * Defines the integer action IDs for the probe, grouped by area into nested classes: player IDs
 * from 1001 to 1999, screen IDs from 2001 to 2999 and business IDs from 3001 to 3999.
 * ProbeManager.getProbe uses each group's lowest ID and its LIMIT constant as range bounds, so the
 * range an ID falls in decides which probe records it. The constants carry no behaviour of their
 * own, and a new ID only needs a free value inside its group's range.
 */
package com.velmemex.base.probe;

/**
 * 探针各业务ID定义
 */
public class ProbeActionIds {
    /**
     * 播放器相关-1000开始，1000-2000结束。示例:1002
     */
    public static class PlayerIds {
        /**
         * 播放器允许范围最大行为ID
         */
        public static final int ACTION_PLAY_LIMIT = 1999;
        /**
         * ACTION_PLAY_ONLINE_VIDEO (1001) is also the lower bound of the player range in getProbe,
         * so a new player ID must lie between 1001 and 1999: 1012 would reach the player probe,
         * while 1000 reaches no probe at all.
         */
        public static final int ACTION_PLAY_ONLINE_VIDEO = 1001;
        public static final int ACTION_PLAY_ONLINE_AUDIO = 1002;
        public static final int ACTION_PLAY_LOCAL_VIDEO = 1003;
        public static final int ACTION_PAUSE = 1004;
        public static final int ACTION_RESUME = 1005;
        public static final int ACTION_STOP = 1006;
        public static final int ACTION_LOADING_START = 1007;
        public static final int ACTION_LOADING_END = 1008;
        public static final int ACTION_SEEK = 1009;
        public static final int ACTION_PLAY_COMPLETE = 1010;
        public static final int ACTION_PLAY_PREPARED = 1011;
    }

    /**
     * 界面相关-2000开始，2000-3000结束。示例:2000
     */
    public static class ActivityIds {
        /**
         * 界面允许范围最大行为ID
         */
        public static final int ACTION_ACTIVITY_LIMIT = 2999;

        /**
         * ACTION_ENTER (2001) is the lower bound of the screen range in getProbe. IDs 2000 and
         * 3000 therefore fall in no range and are dropped, so new screen IDs belong between 2001
         * and 2999.
         */
        public static final int ACTION_ENTER = 2001;
        public static final int ACTION_EXIT = 2002;
        public static final int ACTION_BACKGROUND = 2003;
        public static final int ACTION_FULLSCREEN = 2004;
        public static final int ACTION_HALF_SCREEN = 2005;
        public static final int ACTION_FOREGROUND = 2006;
        public static final int ACTION_ACTIVITY_UI_INVISIBLE = 2007;
        public static final int ACTION_NETWORK_MOBILE = 2008;
        public static final int ACTION_NETWORK_WIFI = 2009;
        public static final int ACTION_NETWORK_NONE = 2010;
        public static final int ACTION_SHOW_4G_DIALOG = 2011;
        public static final int ACTION_SHARE = 2012;
        public static final int ACTION_ENTER_EVALUATE = 2013;
        public static final int ACTION_ENTER_DOWNLOAD = 2014;
        public static final int ACTION_CHANGE_PLAY_MODE = 2015;
        public static final int ACTION_CHANGE_VOLUME = 2016;
        public static final int ACTION_CHANGE_BRIGHTNESS = 2017;
        public static final int ACTION_SHOW_WATCH_IN_ORDER_DIALOG = 2018;
    }

    /**
     * 业务相关-3000开始，3000-4000结束。示例:3000
     */
    public static class BusinessIds {
        /**
         * 业务允许范围最大行为ID
         */
        public static final int ACTION_BUSINESS_LIMIT = 3999;

        /**
         * ACTION_FACE_CONFIRM (3001) is the lower bound of the business range; with
         * ACTION_BUSINESS_LIMIT it sends every ID from 3001 to 3999 to the business probe.
         */
        public static final int ACTION_FACE_CONFIRM = 3001;
        public static final int ACTION_WINDOW_CONFIRM = 3002;
        public static final int ACTION_WEB_SOCKET_FACE_CONFIRM = 3003;
        public static final int ACTION_WEB_SOCKET_WINDOW_CONFIRM = 3004;
        /**
         * The values here are not contiguous: 3005 and 3010 to 3016 are not defined. getProbe
         * would still route those numbers to the business probe, because it checks only the range.
         */
        public static final int ACTION_CHANGE_SECTION = 3006;
        public static final int ACTION_ENTER_CHAPTER_FRAGMENT = 3007;
        public static final int ACTION_ENTER_LECTURE_FRAGMENT = 3008;
        public static final int ACTION_ENTER_PRACTISE_FRAGMENT = 3009;
        public static final int ACTION_MULTI_ACCOUNT_LOGIN = 3017;
        /**
         * Request and response IDs come in adjacent pairs with the request first, e.g. 3018 then
         * 3019, and the later pairs up to 3041 follow the same pattern.
         */
        public static final int ACTION_PERMISSION_REQUEST = 3018;
        public static final int ACTION_PERMISSION_RESPONSE = 3019;
        public static final int ACTION_CLASS_CONFIG_REQUEST = 3020;
        public static final int ACTION_CLASS_CONFIG_RESPONSE = 3021;
        public static final int ACTION_COURSE_WARE_LIST_REQUEST = 3022;
        public static final int ACTION_COURSE_WARE_LIST_RESPONSE = 3023;
        public static final int ACTION_CLICK_CENTER_PLAY = 3024;
        public static final int ACTION_CLICK_BOTTOM_PLAY_PAUSE = 3025;
        public static final int ACTION_CLICK_CENTER_REPLAY = 3026;
        public static final int ACTION_WATCH_IN_ORDER = 3027;
        public static final int ACTION_HEART_BEAT_ENTER_REQUEST = 3028;
        public static final int ACTION_HEART_BEAT_ENTER_RESPONSE = 3029;
        public static final int ACTION_HEART_BEAT_EXIT_REQUEST = 3030;
        public static final int ACTION_HEART_BEAT_EXIT_RESPONSE = 3031;
        public static final int ACTION_SUBMIT_SECTION_REQUEST = 3032;
        public static final int ACTION_SUBMIT_SECTION_RESPONSE = 3033;
        public static final int ACTION_GET_SINGLE_SECTION_INFO_REQUEST = 3034;
        public static final int ACTION_GET_SINGLE_SECTION_INFO_RESPONSE = 3035;
        public static final int ACTION_PLAY_WITH_AUTH = 3036;
        public static final int ACTION_FIRST_CONFIRM = 3037;
        public static final int ACTION_LOCAL_HEART_BEAT_ENTER = 3038;
        public static final int ACTION_LOCAL_HEART_BEAT_HEART_BEAT = 3039;
        /**
         * The exit has its own ID, after the last one in use, so that exits can be told apart
         * from heartbeats.
         */
        public static final int ACTION_LOCAL_HEART_BEAT_EXIT = 3043;
        /**
         * These three are declared after 3043 but are numerically lower. Declaration order has no
         * effect; only the value decides where an event is routed.
         */
        public static final int ACTION_HEART_BEAT_ONLINE_REQUEST = 3040;
        public static final int ACTION_HEART_BEAT_ONLINE_RESPONSE = 3041;
        public static final int ACTION_SYNC_LOCAL_DATA = 3042;
    }
}
