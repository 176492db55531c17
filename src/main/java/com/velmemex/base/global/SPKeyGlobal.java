/*
 * Defines string key constants for values the app stores and reads, covering login, user profile,
 * playback and institution data, along with two integer codes for the login method. Nested static
 * classes group the setting and course keys. All values are compile-time constants that are copied
 * into the classes that read them.
 */
package com.velmemex.base.global;

public class SPKeyGlobal {
    public static final String FIRST_LOGIN = "first_login";
    public static final String AGREE_Agreement = "agree_agreement";
    /**
     * The string value, not the field name, is the key text, and case varies between keys, for
     * example "UserToken" against "IS_LOGIN". Renaming a field leaves the key as it is, but
     * changing a value means the old text is no longer reached through this constant.
     */
    public static final String USER_TOKEN = "UserToken";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String PLAY_TYPE = "PLAY_TYPE";
    public static final String PLATFORM = "PLATFORM";
    public static final String RELOGIN_FRESH_VIEW_KEY = "RELOGIN_FRESH_VIEW_KEY";
    public static final String USER_PASSWORD = "user_password";
    public static final String USER_ORI_PASSWORD = "user_ori_password";
    public static final String USER_REAL_NAME = "user_realname";
    public static final String USER_ID = "userId";
    public static final String USER_NICK_NAME = "user_nickName";
    public static final String CONTINUE_LOGIN = "continue_login";
    public static final String PLAY_SPEED = "PLAY_SPEED";
    public static final String SHOW_AUDIO = "SHOW_AUDIO";
    /**
     * Values are kept letter for letter as written, for example "Definiation", and the list key is
     * that text plus "_List".
     */
    public static final String DEFINITION = "Definiation";
    public static final String DEFINITION_LIST = "Definiation_List";
    public static final String RANDOM_SECTION_PLAY_INDEX_LIST = "random_section_play_index_list";
    public static final String RANDOM_SECTION_TIME_RANGE = "random_section_time_range";
    public static final String USER_SELECT_CLASS_ID = "select_class_Id";
    public static final String USER_SELECT_CLASS_NAME = "select_class_name";
    public static final String USER_PHONE = "user_phone";
    public static final String LAST_LOGIN_WAY = "LAST_LOGIN_WAY";
    public static final String USER_AGE = "user_age";
    public static final String USER_BIRTHDAY = "user_birthday";
    public static final String USER_SEX = "user_sex";
    public final static String USER_CardNo = "user_cardno";
    public final static String USER_PICURL = "user_picurl";
    public final static String TRAINING_WATER_MARKING = "Training_Water_Marking";
    public final static String TRAINING_LOGO = "Training_Logo";
    /**
     * Gives "Training_Institution_Id", which is separate from the "institution_id" text of
     * USER_CURRENT_TRAINING_ID, so the two address different entries.
     */
    public final static String TRAINING_INSTITUTION_ID = "Training_Institution_Id";
    public final static String ACCOUNT_INVALIDATION_KEY = "ACCOUNT_INVALIDATION_KEY";
    public final static String WATCH_IN_ORDER = "watch_in_order";
    public final static String USER_CURRENT_TRAINING_ID = "institution_id";
    public static final String PRACTICE_CORRECT_RATE = "PRACTICE_CORRECT_RATE";
    public final static String COURSE_STYLE = "COURSE_STYLE";
    public final static String PROGRESS_STYLE = "PROGRESS_STYLE";
    public final static String FLAG_LOCAL_DEBUG_MODE = "FLAG_LOCAL_DEBUG_MODE";
    public final static String TRAINING_QUESTION_COUNT = "Training_Question_Count";
    /**
     * WATCH_IN_ORDER, WATCH_IN_ORDER_MODE and WATCH_IN_ORDER_TYPE use three distinct texts, so
     * each names its own entry.
     */
    public static final String WATCH_IN_ORDER_MODE = "watch_in_order_mode";
    public static final String USER_HAS_CLASS = "USER_HAS_CLASS";
    public static final String SCHOOL_NAME = "School_Name";
    public static final String TRAINING_ADDRESS = "TrainingInstitutionAddress";
    public static final String TRAINING_NAME = "TrainingInstitutionName";
    public static final String TRAINING_TEL = "TrainingInstitutionTel";
    public static final String REFRESH_MONTH_KEY = "month_change";
    public static final String REMOVE_REPEAT_BY_IS_FINISHED = "REMOVE_REPEAT_BY_IS_FINISHED";
    public static final String USER_WX_OPEN_ID = "user_wx_open_id";
    public static final String USER_WX_UNION_ID = "user_wx_union_id";
    public static final String WATCH_IN_ORDER_TYPE = "WATCH_IN_ORDER_TYPE";
    public static final String DOWNLOAD_VIDEO = "DOWNLOAD_VIDEO";
    public static final String IS_MY_POINTS = "IS_MY_POINTS";
    public static final String DAILY_PRACTICE_COURSE_ID = "Daily_practice_course_id";
    public static final String SHARE_LOGO_URL = "SHARE_LOGO_URL";
    /**
     * tlivesig
     */
    public static final String USER_tLiveSig = "user_tivesig";
    public static final String USER_POP_WINDOW_LIST = "user_pop_window_list";

    /**
     * PHONE is 0 and WEIXIN is 1, and a value outside these two matches neither.
     */
    public static class LoginWay {
        public static final int PHONE = 0;
        public static final int WEIXIN = 1;
    }


    /**
     * Each key text here is the same as its field name, for example "IsPushOn".
     */
    public static class Setting {
        public static final String IsPushOn = "IsPushOn";
        public static final String IsAutoPlay = "IsAutoPlay";
        public static final String IsMobilePlay = "IsMobilePlay";
        public static final String IsJumpHead = "IsJumpHead";
        public static final String IsWifiDownload = "IsWifiDownload";
    }

    /**
     * These course keys use "select_course_id" and similar texts, which are separate from the
     * top-level "select_class_Id" class key.
     */
    public static class Course {
        public static final String USER_LOCAL_STATISTICS = "user_local_statistics";
        public static final String USER_SELECT_COURSE_ID = "select_course_id";
        public static final String USER_SELECT_COURSE_NAME = "select_course_name";
    }
}
