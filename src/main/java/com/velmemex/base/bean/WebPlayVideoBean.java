/*
 * Stores, with no logic of its own, a flat set of values about one playable item: int ids and
 * counters, URL and name strings, boolean flags, a float price and a list of VideoDefinitionBean.
 * Each private field is read and written only through a plain getter and setter pair that neither
 * checks nor copies its argument. Because the class is Serializable, Java serialization of an
 * instance also needs VideoDefinitionBean and the list object in VideoList to be serializable, or
 * it fails with NotSerializableException.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.util.List;

public class WebPlayVideoBean implements Serializable {

    /**
     * courseId, chapterId, index and accountStatus start lowercase while the other fields start
     * uppercase; the accessors hide this, but a tool that maps by exact field name sees both
     * spellings.
     */
    private int courseId;
    private int chapterId;
    /**
     * Int fields stay 0 until set, so a 0 here cannot be told apart from a value that was never
     * filled in.
     */
    private int SectionId;
    private int ClassId;
    private int PlayTime;
    /**
     * String fields stay null until set, and nothing here replaces null with an empty string, so
     * callers of these getters must handle null.
     */
    private String LectureUrl;
    private String VideoId;
    private String LiveCameraUrl;
    private String LiveScreenUrl;
    private int AuditionTime;
    private String ChapterName;
    /**
     * Boolean fields stay false until set; their accessors drop the Is prefix, so bean
     * introspection sees isBuy and setBuy as a property named buy, not IsBuy.
     */
    private boolean IsBuy;
    private boolean IsAuditions;
    private int Type;
    private String CourseName;
    private int index;
    private int Status;
    private boolean HasKnowledgePoints;
    /**
     * TotalTime, HavedLearnTime, LiveStartTime and LiveEndTime are kept as raw Strings and never
     * parsed here, so no time format is enforced.
     */
    private String TotalTime;
    private String ClassName;
    private String SectionName;
    private String HavedLearnTime;
    private int CourseStatus;
    /**
     * Null until setVideoList is called, so code that iterates getVideoList needs a null check.
     */
    private List<VideoDefinitionBean> VideoList;
    private String CourseImg;
    /**
     * VideoWidth and VideoHeight are stored as given and are 0 until set, so any ratio computed
     * from them must guard against dividing by zero.
     */
    private int VideoWidth;
    private int VideoHeight;
    private String CategoryName;
    private boolean IsFree;
    private boolean IsNew;
    private boolean IsLiving;
    private boolean IsLiveAudition;
    private String LiveStartTime;
    private String LiveEndTime;
    private int accountStatus;
    /**
     * A float keeps about seven significant digits, so a price such as 19.9 is held as the nearest
     * float, about 19.8999996, and sums of prices can drift slightly.
     */
    private float ClassDiscountPrice;

    public String getHavedLearnTime() {
        return HavedLearnTime;
    }

    public void setHavedLearnTime(String havedLearnTime) {
        HavedLearnTime = havedLearnTime;
    }

    public boolean isLiving() {
        return IsLiving;
    }

    public void setLiving(boolean living) {
        IsLiving = living;
    }

    public boolean isLiveAudition() {
        return IsLiveAudition;
    }

    public void setLiveAudition(boolean liveAudition) {
        IsLiveAudition = liveAudition;
    }

    public int getVideoWidth() {
        return VideoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        VideoWidth = videoWidth;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public boolean isNew() {
        return IsNew;
    }

    /**
     * The parameter cannot be named new because that is a Java keyword; introspection still pairs
     * this setter with isNew as the property new.
     */
    public void setNew(boolean aNew) {
        IsNew = aNew;
    }

    public String getLiveStartTime() {
        return LiveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        LiveStartTime = liveStartTime;
    }

    public String getLiveEndTime() {
        return LiveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        LiveEndTime = liveEndTime;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public boolean isFree() {
        return IsFree;
    }

    public void setFree(boolean free) {
        IsFree = free;
    }

    public int getPlayTime() {
        return PlayTime;
    }

    public void setPlayTime(int playTime) {
        PlayTime = playTime;
    }

    public int getVideoHeight() {
        return VideoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        VideoHeight = videoHeight;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(String totalTime) {
        TotalTime = totalTime;
    }

    public String getCourseImg() {
        return CourseImg;
    }

    public void setCourseImg(String courseImg) {
        CourseImg = courseImg;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getLectureUrl() {
        return LectureUrl;
    }

    public void setLectureUrl(String lectureUrl) {
        LectureUrl = lectureUrl;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public int getAuditionTime() {
        return AuditionTime;
    }

    public void setAuditionTime(int auditionTime) {
        AuditionTime = auditionTime;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    public String getLiveCameraUrl() {
        return LiveCameraUrl;
    }

    public void setLiveCameraUrl(String liveCameraUrl) {
        LiveCameraUrl = liveCameraUrl;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCourseStatus() {
        return CourseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        CourseStatus = courseStatus;
    }

    public boolean isAuditions() {
        return IsAuditions;
    }

    public void setAuditions(boolean auditions) {
        IsAuditions = auditions;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Under JavaBeans naming this getter exposes the property hasKnowledgePoints, which matches
     * setHasKnowledgePoints.
     */
    public boolean isHasKnowledgePoints() {
        return HasKnowledgePoints;
    }

    public void setHasKnowledgePoints(boolean hasKnowledgePoints) {
        HasKnowledgePoints = hasKnowledgePoints;
    }

    public List<VideoDefinitionBean> getVideoList() {
        return VideoList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are visible through
     * getVideoList.
     */
    public void setVideoList(List<VideoDefinitionBean> videoList) {
        VideoList = videoList;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getLiveScreenUrl() {
        return LiveScreenUrl;
    }

    public void setLiveScreenUrl(String liveScreenUrl) {
        LiveScreenUrl = liveScreenUrl;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public float getClassDiscountPrice() {
        return ClassDiscountPrice;
    }

    public void setClassDiscountPrice(float classDiscountPrice) {
        ClassDiscountPrice = classDiscountPrice;
    }
}
