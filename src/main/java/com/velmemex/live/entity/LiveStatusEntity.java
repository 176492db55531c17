/*
 * Mutable holder describing one live broadcast: its status, title, id and stream address, the
 * lecturer and course it belongs to, its sharing text and link, and flags for audition, union live
 * and a pop-up window. Unlike the other entities here, it does not implement Serializable, so it
 * cannot be passed as a Serializable intent or bundle extra. Accessors read and write the fields
 * directly with no checks.
 */
package com.velmemex.live.entity;

public class LiveStatusEntity {
    private int LiveStatus;//直播状态
    private String LiveName;//直播标题
    private int LiveId;//直播ID

    /**
     * Starts as an empty string rather than null, so getLiveUrl returns empty text for an object
     * whose URL was never set; calling setLiveUrl(null) still replaces it with null.
     */
    private String LiveUrl = "";//直播地址

    //老师信息
    private int TeacherType;//讲师类型
    private String TeacherImg;//讲师头像
    private String TeacherName;//讲师名称
    //课程信息
    private int CourseId;//课程id
    private String CourseName;//课程名称

    //分享数据
    private String ShareLinkUrl;//分享到第三方的连接地址
    private String LiveTime;
    private int OnlineBaseNumber;
    private String Content;

    /**
     * The reader is isUnionLive and the writer is setIsUnionLive; code that sets this flag by
     * accessor name must use setIsUnionLive.
     */
    private boolean IsUnionLive;

    /**
     * Uses the same naming pattern as the union-live flag: isAudition reads it and setIsAudition
     * writes it. It is a separate field from IsAuditionForApp, and setting one leaves the other
     * unchanged.
     */
    private boolean IsAudition;
    private String PdfUrl;
    private boolean PopWindow;
    
    /**
     * Stored as a long with no unit conversion here. It is independent of the text LiveTime field,
     * and setting one does not update the other.
     */
    private long RealStartTime;
    private boolean IsAuditionForApp; 

    /**
     * Defaults to 0, so an object whose source was never set reports 0.
     */
    private int Source = 0;//视频来源

    public int getOnlineBaseNumber() {
        return OnlineBaseNumber;
    }

    public void setOnlineBaseNumber(int onlineBaseNumber) {
        OnlineBaseNumber = onlineBaseNumber;
    }

    public String getLiveUrl() {
        return LiveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        LiveUrl = liveUrl;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    /**
     * 直播状态
     *
     * @return
     */
    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        LiveStatus = liveStatus;
    }

    /**
     * 直播名称
     *
     * @return
     */
    public String getLiveName() {
        return LiveName;
    }

    public void setLiveName(String liveName) {
        LiveName = liveName;
    }

    /**
     * 直播id
     *
     * @return
     */
    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        LiveId = liveId;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    /**
     * 课程名称
     *
     * @return
     */
    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public void setLiveTime(String liveTime) {
        LiveTime = liveTime;
    }

    /**
     * 课程id
     *
     * @return
     */
    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    /**
     * 讲师名称
     *
     * @return
     */
    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    /**
     * 讲师头像
     *
     * @return
     */
    public String getTeacherImg() {
        return TeacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        TeacherImg = teacherImg;
    }

    /**
     * 讲师类型
     *
     * @return
     */
    public int getTeacherType() {
        return TeacherType;
    }

    public void setTeacherType(int teacherType) {
        TeacherType = teacherType;
    }

    /**
     * 分享的连接地址
     *
     * @return
     */
    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    /**
     * 分享连接描述
     *
     * @return
     */
    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public boolean isUnionLive() {
        return IsUnionLive;
    }

    public void setIsUnionLive(boolean isUnionLive) {
        IsUnionLive = isUnionLive;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setIsAudition(boolean isAudition) {
        IsAudition = isAudition;
    }

    public String getPdfUrl() {
        return PdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        PdfUrl = pdfUrl;
    }

    public boolean isPopWindow() {
        return PopWindow;
    }

    public void setPopWindow(boolean popWindow) {
        PopWindow = popWindow;
    }

    public long getRealStartTime() {
        return RealStartTime;
    }

    public void setRealStartTime(long realStartTime) {
        RealStartTime = realStartTime;
    }

    public boolean isAuditionForApp() {
        return IsAuditionForApp;
    }

    public void setAuditionForApp(boolean auditionForApp) {
        IsAuditionForApp = auditionForApp;
    }
}
