/*
 * Holds shared int codes and string names: mode and type numbers, small counts, paging defaults,
 * configuration field names, a class name, a URL format template and four nested groups of
 * numbered options. Numbers repeat across groups (1, 2 and 3 appear in many), so a code only has
 * meaning alongside the group it came from. Every member is a compile-time constant inlined into
 * callers except the two fields of WatchInOrderType, which are plain static ints.
 */
package com.velmemex.base.global;

public class CommonConstant {

    public static final int LIVE_PLAY_NOTHING = 0;
    public static final int LIVE_PLAY_MODE_TENCENT = 1;
    public static final int LIVE_PLAY_MODE_OBS = 2;

    //直播类型 1:机构课 2:机构直播 3:联盟直播 4:联盟直播公开课
    public static final int LIVE_TYPE_INSTITUTION_CLASS = 1;
    public static final int LIVE_TYPE_INSTITUTION_PUBLIC = 2;
    public static final int LIVE_TYPE_ALLIANCE_NON_PUBLIC = 3;
    public static final int LIVE_TYPE_ALLIANCE_PUBLIC = 4;
    /**
     * ONLINE_EXAM takes 5, the value after the four live types, so it stays distinct from all of
     * them.
     */
    public static final int ONLINE_EXAM = 5;

    public static final String CONTINUE_LOGIN_KEY = "continue_login_key";

    public static final int NUMBER_ZERO = 0;
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_TWO = 2;
    public static final int NUMBER_THREE = 3;
    public static final int NUMBER_FOUR = 4;
    public static final int DEFAULT_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 6;

    public static final int VIDEO_TYPE_LIVE = 1;
    /**
     * Derived by adding one: VIDEO_TYPE_VOD is 2 and VIDEO_TYPE_VOD_ONLINE_POP_FACE is 3, so
     * changing VIDEO_TYPE_LIVE shifts both.
     */
    public static final int VIDEO_TYPE_VOD = VIDEO_TYPE_LIVE + 1;
    public static final int VIDEO_TYPE_VOD_ONLINE_POP_FACE = VIDEO_TYPE_VOD + 1;

    /**
     * Numerically 1, 2 and 3 like the VIDEO_TYPE_ codes above but set by literals, so renumbering
     * one set leaves the other unchanged.
     */
    public static final int VIDEO_TYPE_LIVE_POP_WINDOW = 1;
    public static final int VIDEO_TYPE_VOD_NORMAL_POP_WINDOW = 2;
    public static final int VIDEO_TYPE_VOD_ONLINE_POP_WINDOW = 3;

    /**
     * -1 sits outside the positive mock and test values 1 and 2, keeping all three distinct.
     */
    public static final int KEY_OF_NORMAL_PAPER_TYPE = -1;
    public static final int KEY_OF_MOCK_PAPER_TYPE = 1;
    public static final int KEY_OF_TEST_PAPER_TYPE = 2;
    public static final int MessageType = 11;

    public static final int VIEW_AUDIO_TYPE = 1;
    /**
     * Evaluates to 2; VIEW_DOWNLOAD_TYPE below adds one more to reach 3, so renumbering
     * VIEW_AUDIO_TYPE shifts the whole chain.
     */
    public static final int VIEW_VIDEO_TYPE = VIEW_AUDIO_TYPE + 1;
    //   3-下载
    public static final int VIEW_DOWNLOAD_TYPE = VIEW_VIDEO_TYPE + 1;

    public static final int VIEW_VIDEO_NOT_END = 0;
    public static final int VIEW_VIDEO_END = VIEW_VIDEO_NOT_END + 1;

    public static final String USER_TOKEN = "UserToken";

    public static final String Field_Agreement = "AgreementUrl";
    public static final String Field_Privacy_Policy = "PrivacyPolicyUrl";
    public static final String Field_Sdk_App_Id = "SdkAppId";
    public static final String Field_Class_With_Category = "ClassWithCategory";
    public static final String Field_Class_Detail = "ClassDetail";
    public static final String Field_Http_Token_Str = "HttpTokenStr";
    public static final String Field_Vod_Online_Check = "VodOnlineCheck";
    public static final String Field_H5_Base_Url = "H5BaseUrl";
    public static final String Field_H5_Questions_Url = "H5QuestionsUrl";
    public static final String Field_Account_Type = "AccountType";
    public static final String Field_IsCustomized = "IsCustomized";
    public static final String Field_KnowledgeUrl = "KnowledgeUrl";
    public static final String Field_Base_Url = "BaseUrl";
    public static final String Field_Login_Logo = "LoginLogo";
    public static final String Field_H5_News_Url = "H5NewsUrl";
    public static final String Field_About_Us = "AboutUs";
    public static final String Field_H5_Material_Url = "H5MaterialUrl";
    public static final String Field_H5_Intro_Exam_Url = "H5IntroExamUrl";
    public static final String Field_Online_Exam = "OnlineExamIntro";
    public static final String Field_Multiple = "Multiple";
    public static final String Field_From_App = "FromApp";
    public static final String Field_Training_Id = "TrainingId";
    public static final String DEFAULT_DEFINITION_NAME = "高清";
    public static final String Field_Application_Id = "APPLICATION_ID";
    public static final String Field_H5_Section_Exam_Url = "H5SectionExamUrl";
    public static final String Field_Share_Logo = "ShareLogo";
    /**
     * Holds a binary class name, the dotted form that reflection lookups such as Class.forName
     * accept.
     */
    public static final String BuildConfigPath = "com.velmemex.educationapp.BuildConfig";

    /**
     * A format template: String.format(GET_WX_ACCESS_TOKEN_URL, a, b, c) puts a, b and c into the
     * appid, secret and code parameters in that order, while grant_type stays fixed.
     */
    public static final String GET_WX_ACCESS_TOKEN_URL =
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";

    public static final int LOCATION_HANDLER_MSG = 0;

    /**
     * 服务器配置
     */
    public static final String BASIC_SERVER_BASE_URL = "您自己换取userSig的业务服务器地址";

    public static class ChangeTextType {
        public static final int CHANGE_REAL_NAME = 1;
        public static final int CHANGE_NICK_NAME = 2;
        public static final int CHANGE_ID = 3;
    }

    /**
     * Not final, so these are not compile-time constants: code reads them at run time, can
     * reassign them, and cannot use them as switch case labels.
     */
    public static class WatchInOrderType {
        public static int FINISHED_VIDEO = 1;
        public static int WATCHED_VIDEO = 2;
    }

    public static class CountTypeConst {
        public static final int WITH_SECTION = 1;
        public static final int WITH_COURSE = 2;
    }

    public static class ExamFaceRecognition {
        public static final int FIRST = 1;
        public static final int RANDOM = 2;
    }

}
