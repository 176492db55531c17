/*
 * Holds the relative request paths for the app's HTTP endpoints as string constants, each shaped
 * Module/Action with no scheme or host. Private module prefixes that end in a slash are joined to
 * action names by concatenation, while many other paths spell their module inline, so both styles
 * sit side by side. Every field is a static final String built only from literals, so each is a
 * compile-time constant that Java copies into the classes that read it. Editing a value here
 * reaches a caller only after that caller is recompiled.
 */
package com.velmemex.base.global;

/**
 * Has no instance state, so paths are read straight through the class name.
 */
public class HttpRequestUrlGlobal {
    //接口模块前缀
    private static final String ACCOUNT = "Account/";
    /**
     * Each prefix ends with a slash, so adding an action name gives a full path, for example CLASS
     * + "GetClassListByUserId" becomes "Class/GetClassListByUserId".
     */
    private static final String CLASS = "Class/";
    private static final String COURSE = "Course/";
    /**
     * No field here is built from EXAM or EXAM_ONLINE; the exam paths below write "Exam/" and
     * "ExamOnline/" as literals, so editing either prefix changes none of them.
     */
    private static final String EXAM = "Exam/";
    private static final String EXAM_ONLINE = "ExamOnline/";
    private static final String LIVE = "Live/";
    private static final String NEWS = "News/";
    private static final String POINT = "Point/";
    private static final String SETTING = "Setting/";
    /**
     * This lower-case prefix builds no field; the shopping paths repeat "shopping/" as literal
     * text, so a change here reaches none of them and each literal must be edited itself.
     */
    private static final String SHOPPING = "shopping/";
    private static final String SYSTEM = "System/";
    private static final String TRAINING = "Training/";
    private static final String USER = "User/";
    private static final String USER_CENTER = "UserCenter/";
    private static final String VIDEO = "video/";
    private static final String VOD = "vod/";

    /**
     * Writes its module inline and does not use VIDEO, so it gives the same text, but a change to
     * VIDEO would not reach it.
     */
    public static final String DOWNLOAD_VIDEO = "video/DownLoadVideo";
    public static final String FAMOUS_TEACHER_LIVE_LIST = "Live/FamousTeacherLiveList";
    //视频点播
    public static final String POST_HEART_BEAT = VOD + "HeartBeat";// 学习时长记录上报
    /**
     * VOD + "SubmitSection" gives "vod/SubmitSection"; the lower-case module must be copied
     * exactly when a new vod path is added.
     */
    public static final String SUBMIT_SECTION = VOD + "SubmitSection";
    public static final String ADDRESS_LIST = POINT + "AddressList";
    public static final String RECEIVE_POINT = POINT + "ReceivePoint";
    public static final String CANCEL_ACCOUNT = ACCOUNT + "CloseUser";
    public static final String BUY_WITHOUT_PRICE = "shopping/NotifyPay";
    public static final String SIGN_IN_TOP = USER + "SignInForTop";
    public static final String SIGN_IN = USER + "SignIn";
    public static final String BUY_GOODS_FOR_WEB = "shopping/buyGoodsForWeb";
    //字典
    public static final String GET_DEFINITION = SYSTEM + "GetVideoDefinition";
    public static final String PROVINCE_LIST = "Point/ProvinceList";
    public static final String EXIT_AUDITION_LIVE = "Live/ExitAuditionTime";
    public static final String ENTER_AUDITION_LIVE = "Live/SubmitAuditionTime";
    public static final String EXCHANGE_LIST = "Point/ExchangeList";
    public static final String ENTER_EXCHANGE_CLASS = "Point/EnterExchangeClass";
    public static final String CONSUME_LIST = "Point/ConsumeList";
    public static final String SYN_LOCAL_STUDY_RECORD = "vod/SynLocalStudyRecord";
    public static final String INCOME_LIST = "Point/IncomeList";
    public static final String GET_AUDITION_LIVE_LIST = "Live/GetAuditionLiveList";
    public static final String SUBMIT_SHARE = "Point/SubmitShare";
    public static final String DELETE_ADDRESS = "Point/DeleteAddress";
    public static final String SUBMIT_SIGN = "Point/SubmitSign";
    public static final String SUBMIT_EXCHANGE = "Point/SubmitExchange";
    public static final String GOODS_DETAIL = "Point/GoodsDetail";
    /**
     * Declared in the middle of the list but above its first use in GET_PAPER; a bare reference to
     * PAPER placed above this line would be an illegal forward reference and would not compile.
     */
    private static final String PAPER = "TestPaper/";
    public static final String GOODS_LIST = "Point/GoodsList";
    public static final String POINT_CLASS_LIST = "Point/PointClassList";
    public static final String POINT_CLASS_DETAIL = "Point/PointClassDetail";
    public static final String EXCHANGE_DETAIL = "Point/ExchangeDetail";
    public static final String GET_VAS_STATUS = "Training/GetVASStatus";
    public static final String SAVE_ADDRESS = "Point/SaveAddress";
    public static final String GET_MY_POINT = "Point/GetMyPoint";
    public static final String GET_CLASS_LIST_BY_USER_ID = CLASS + "GetClassListByUserId";
    public static final String GET_SEARCH_CLASS_LIST = COURSE + "getClassCourseListForWeb";
    public static final String GET_INSTITUTION_SETTING = TRAINING + "GetSchoolConfig";
    public static final String GET_USER_DATA = USER + "GetUserData";
    /**
     * PAPER + "GetTestPaperList" gives "TestPaper/GetTestPaperList", the same module that
     * GET_PRACTICE_LIST and GET_DAILY_LIST spell inline.
     */
    public static final String GET_PAPER = PAPER + "GetTestPaperList";
    public static final String GET_TRAINING_LOGO_AND_WATERMARKING = TRAINING + "GetTrainingLogo";
    public static final String GET_LIVE_COURSE_INFO_BY_COURSE_ID = LIVE + "LiveDetail";
    public static final String SUBMIT_USER_INSTITUTION = TRAINING + "SubmitUserChoosedInstitution";
    public static final String TEACHER_COURSE_LIST = COURSE + "TeacherCourseList";
    public static final String GET_COURSE_WARE_INFO = COURSE + "GetCourseWareInfo";
    public static final String RECOMMEND_TEACHER_LIST = COURSE + "RecommendTeacherList";
    public static final String ENTER_VIDEO_LIVE = LIVE + "EnterVideoLive";
    public static final String EXIT_VIDEO_LIVE = LIVE + "ExitVideoLive";
    public static final String LIVE_CLASS_LIST = "Live/GetLiveClassList";
    public static final String GET_INDEX_LIVE_COURSE = LIVE + "indexLiveList";
    public static final String GET_MY_CLASS_LIST = "User/GetMyClassList";
    //课件列表
    public static final String GET_COURSE_WARE_LIST_BY_COURSE_ID = COURSE + "GetCourseWareList";
    public static final String GET_ENTER_VIDEO_BY_SECTION_ID = VIDEO + "EnterVideo";
    public static final String GET_EXIT_VIDEO_BY_SECTION_ID = VIDEO + "ExitVideo";
    public static final String GET_PRACTICE_LIST = "TestPaper/GetPracticeList";
    //获取首页分组标签
    public static final String INDEX_HEAD_LABEL = "Training/IndexHeadLabel";
    public static final String GET_SAME_ASK = "Live/SameAsks";
    public static final String SUBMIT_SAME_ASK_CONTENT = "Live/SubmitSameAskContent";
    public static final String GET_MORE_RECORDS = "Live/GetChatMessages";
    public static final String SUBMIT_SAME_ASK_COUNT = "Live/SubmitSameAskCount";
    public static final String INDEX_ICONS = TRAINING + "indexIcons";
    /**
     * Gives "System/SubmitRecordVideo", a different module from the "TianJin/submitRecordVideo"
     * path of SUBMIT_RECORD_VIDEO, so the two are not interchangeable.
     */
    public static final String NEW_SUBMIT_RECORD_VIDEO = SYSTEM + "SubmitRecordVideo";
    public static final String GET_PRACTICE_AND_EXAM_INDEX = "Course/GetPaperCountAndPracticePerDay";
    public static final String GET_RECENT_EXAM = "Exam/GetRecentExamForApp";
    public static final String GET_EXAM_CALENDAR_LIST = "Exam/GetExamArrangmentList";
    public static final String GET_CLASS_CONFIG = "Class/GetClassConfig";
    public static final String CHECK_VIDEO_STATE = "Live/CheckVideoState";
    public static final String CHECK_VIDEO_STATE_PLUS = "Live/CheckLiveState";
    /**
     * These message paths write "Message/" inline; the MESSAGE prefix declared further down builds
     * none of them.
     */
    public static final String GET_MESSAGE_LIST = "Message/GetMessageList";
    public static final String GET_MESSAGE_DETAIL = "Message/GetMessageDetail";
    public static final String GET_ERROR_QUESTION_MESSAGE_DETAIL = "Message/CorrectionMessageDetail";
    public static final String DELETE_ALL_MESSAGE = "Message/DeleteAll";
    public static final String DELETE_MESSAGE = "Message/DeleteMessage";
    public static final String DELETE_SYSTEM_MESSAGE = "Message/DeleteSystemMessage";
    public static final String SUBMIT_STATUS = "Message/SubmitStatus";
    public static final String READ_ALL_MESSAGE = "Message/ReadAll";
    public static final String GET_WRONG_OR_COLLECTION = "User/GetUserCollectAndWrongList";
    public static final String COLLECT_CLASS = "User/CollectionOperation";
    public static final String UPDATE_USER_INFO = SETTING + "UpdateUserInfo";
    public static final String INSERT_FEED_BACK = SETTING + "InsertFeedBack";
    public static final String UPDATE_PASSWORD = SETTING + "UpdatePassword";
    public static final String GET_ANDROID_VERSION = SYSTEM + "GetAndroidVersion";
    public static final String LOGIN = ACCOUNT + "LoginForCustomAppV2";
    public static final String REGISTER_FOR_CRM = ACCOUNT + "userRegisterForCmp";
    public static final String INDEX_ROLLING = NEWS + "IndexRolling";
    public static final String GET_INDUSTRY_CLASS_LIST = "Class/IndustryClassList";
    public static final String GET_COURSE_INFO = COURSE + "GetCourseInfo";
    /**
     * Gives "Training/IndexClassification", the same text as GET_INDEX_CLASSIFICATION; they are
     * separate fields, so editing one leaves the other as it was.
     */
    public static final String GET_HOME_CLASSIFICATION = TRAINING + "IndexClassification";
    public static final String GET_ALL_INSTITUTION = TRAINING + "GetUserTrainingInstitution";
    public static final String GET_INDEX_RECOMMEND_LIST = TRAINING + "GetIndexRecommendList"; //获取首页推荐列表
    public static final String GET_INDEX_HOT_LIST = TRAINING + "GetIndexHotList"; //获取首页热点列表
    public static final String SUBMIT_VOD_ONLINE_CHECK = USER + "SubmitVodOnlineCheck";
    public static final String GET_USER_SIGN_IN_DATA = USER + "GetSignInData";
    public static final String GET_CLASS_COURSE_INFO_BY_CLASS_ID = COURSE + "GetClassCourseInfo"; //获取班级课程
    public static final String GET_COURSE_BY_DATE = COURSE + "GetCourseByDate";  //获取课程表数据
    public static final String GET_COURSE_HAS_LIVE_LIST = COURSE + "GetCourseHasLiveList";  //获取回放列表
    public static final String GET_COURSE_STATISTICS = USER_CENTER + "CourseStatistics";  //获取课程统计信息
    public static final String GET_USER_SIGN_IN_DATA_IN_TOP = USER + "GetSignInDataForTop";
    public static final String GET_FZ_ACTIVITY_REGISTRATION = CLASS + "ActivityList";//首页-获取最新活动报名课程
    public static final String GET_FZ_INDEX_RECOMMEND_LIST = CLASS + "IndexRecommendedList"; //首页推荐课程
    public static final String GET_FZ_LIVE_REVIEW_LIST = "Live/PlaybackList"; //首页-直播回放
    // 机构信息
    public static final String GET_TRAINING_INFO = TRAINING + "getTrainingInstitution";
    public static final String GET_TRAINING_INDUSTRY_LIST = TRAINING + "AllSchoolIndustryList";
    public static final String GET_AUDITION_CLASS_LIST = CLASS + "AuditionClassList";
    public static final String SUBMIT_LIVE_APPOINTMENT = LIVE + "submitLiveAppointment";
    public static final String UPLOAD_SYSTEM_LOG = SYSTEM + "SubmitLog"; //上传操作日志
    public static final String GET_TEST_PAPER_LIST_FOR_APP = "ExamOnline/PaperListForApp";
    public static final String GET_MY_STUDY_STATISTICS = "UserCenter/GetLearnCurves";
    public static final String GET_COURSE_PERMISSION = "User/GetCoursePermission";
    public static final String REPORT_CRASH_TO_DATA_BASE = "System/ReportAppCrash";
    /**
     * Declared just before its two uses, which keeps the simple-name references below it legal.
     */
    private static final String EVALUATION = "Evaluation/";
    public static final String GET_EVALUATION_LIST = EVALUATION + "GetCourseEvaluationList";
    public static final String SUBMIT_EVALUATION = EVALUATION + "CommitCourseEvaluation";
    private static final String MESSAGE = "Message/";
    public static final String GET_APP_BANNER = ACCOUNT + "GetAppBanners";
    /**
     * TIANJIN is declared further down, so the qualified form HttpRequestUrlGlobal.TIANJIN is what
     * lets this line compile where a bare TIANJIN would be an illegal forward reference. Since
     * TIANJIN is a constant variable, its value is folded in at compile time and this field is
     * "TianJin/getVerificationCode".
     */
    public static final String GET_TIAN_JIN_VERIFICATION_CODE = HttpRequestUrlGlobal.TIANJIN + "getVerificationCode";
    /**
     * Unlike the TIANJIN lines around it, this uses ACCOUNT, so it gives
     * "Account/GetPhoneIdentifyCode".
     */
    public static final String GET_VERIFICATION_CODE = HttpRequestUrlGlobal.ACCOUNT + "GetPhoneIdentifyCode";
    public static final String SUBMIT_VERIFICATION_CODE = HttpRequestUrlGlobal.TIANJIN + "submitVerificationCode";
    public static final String SUBMIT_RECORD_VIDEO = HttpRequestUrlGlobal.TIANJIN + "submitRecordVideo";
    /**
     * Gives exactly the same "TianJin/submitRecordVideo" as SUBMIT_RECORD_VIDEO; the two names
     * differ, but the server path does not.
     */
    public static final String SUBMIT_RECORD_VIDEO_WITHOUT_FILE = HttpRequestUrlGlobal.TIANJIN + "submitRecordVideo";
    /**
     * This must stay a literal-initialized constant. If it were computed at run time, the four
     * qualified uses above would read it before it was set and get null, so a path would become
     * "nullgetVerificationCode".
     */
    private static final String TIANJIN = "TianJin/";
    /**
     * After the declaration a simple name works, giving "TianJin/CompareFace".
     */
    public static final String TIAN_JIN_COMPARE_FACE = TIANJIN + "CompareFace";
    public static final String GET_COMPARE_FACE_CONFIG = TIANJIN + "getFaceCompareConfig";
    public static final String WE_CHAT_LOGIN = "Account/WeChatLoginV2";
    public static final String WE_CHAT_BIND = "Account/WeChatBindV2";
    public static final String WE_CHAT_PAY_MARK = "shopping/WeChatPayMarkApp";
    public static final String WE_CHAT_PAY_FOR_APP = "shopping/WeChatPayForApp";
    /**
     * Lower-case like shopping, for example ATTENDANCE + "GetCheckInInfo" gives
     * "attendance/GetCheckInInfo".
     */
    private static final String ATTENDANCE = "attendance/";
    public static final String SCAN_MESSAGE = ATTENDANCE + "GetCheckInInfo";
    public static final String SCAN_MESSAGE_SUBMIT = ATTENDANCE + "SubmitCheckInInfo";
    public static final String RECOMMEND_LIST_BY_HOME_TYPE = CLASS + "RecommendListByHomeType";
    public static final String SECTION_RE_STUDY = VOD + "SectionReStudy";
    public static final String GET_CLASS_STATISTICS = USER_CENTER + "ClassStatistics";
    public static final String GET_RECENT_STUDY = USER + "GetRecentStudyForApp";
    public static final String GET_RECENT_STUDY_NEW = USER + "GetRecentStudyForTop";
    public static final String ONLINE_EXAM_COMPARE_FACE = "ExamOnline/CompareFace";
    public static final String COMPARE_FACE = SYSTEM + "CompareFace";
    public static final String RESET_PASSWORD = ACCOUNT + "UpdatePsw";
    public static final String GET_ENTRY_EXAM = "ExamOnline/EntryExam";
    public static final String GET_ENROLL_USER_LIVE_VIDEO_LIST = "Live/GetEnrollUserVideos";
    /**
     * Shares its text with GET_HOME_CLASSIFICATION, because both are TRAINING +
     * "IndexClassification".
     */
    public static final String GET_INDEX_CLASSIFICATION = TRAINING + "IndexClassification";
    public static final String GET_APP_INDEX_ICONS = CLASS + "StudyIcons";
    public static final String GET_APP_INDEX_ICONS_V2 = CLASS + "StudyIconsV2";
    public static final String GET_APP_INDEX_CHAPTER_LIST_ID = COURSE + "GetAppIndexChapterList";
    public static final String GET_APP_INDEX_INDUSTRY_ICONS = TRAINING + "IndustryIconsForTop";
    public static final String SUBMIT_SELECT_ADDRESS = POINT + "SubmitSelectAddress";
    public static final String SUBMIT_USER_SELECT_CLASS = COURSE + "SubmitSelectedClass";
    /**
     * Gives "vod/StudentDownLoadVideo", which is a separate endpoint from DOWNLOAD_VIDEO's
     * "video/DownLoadVideo" in another module.
     */
    public static final String STUDENT_DOWNLOAD_VIDEO = "vod/StudentDownLoadVideo";
    public static final String SUBMIT_POP_WINDOW = SYSTEM + "SubmitPopWindow";
    /**
     * The action's first-letter case varies between paths, here "getDailyPractice" against
     * "GetPracticeList", so each action text must be copied exactly.
     */
    public static final String GET_DAILY_LIST = "TestPaper/getDailyPractice";
}
