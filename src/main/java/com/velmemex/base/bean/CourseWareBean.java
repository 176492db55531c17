/*
 * Models a course's study data as a tree: the outer object holds course-level flags and a list of
 * WareModel, each WareModel holds CourseSection entries, and each section holds VideoUrl choices.
 * A CourseSection also carries per-section study times, access-window strings, feature flags, and
 * an xUtils HttpHandler<File> with its State and progress counters, so one object holds both
 * content links and transfer state. Nothing here links the levels or checks values. Every list
 * setter keeps the caller's list as is.
 */
package com.velmemex.base.bean;

import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.http.HttpHandler;

import java.io.File;
import java.util.List;

public class CourseWareBean {

  /**
   * Boxed Boolean, unlike the primitive in WareModel, so it stays null until set. Unboxing a null
   * from getHasLastStudy into a boolean throws NullPointerException.
   */
  private Boolean HasLastStudy;
  private String TeacherName;
  private Boolean IsShowCourseYear;
  private List<WareModel> WareList;
  /**
   * Starts at -1 rather than 0, so a value that was never set reads back as -1. This class only
   * stores it and gives -1 no meaning of its own.
   */
  private int LimitDuration = -1;
  private String CourseImgUrl;

  public int getLimitDuration() {
    return LimitDuration;
  }

  public void setLimitDuration(int limitDuration) {
    LimitDuration = limitDuration;
  }

  public String getTeacherName() {
    return TeacherName;
  }

  public void setTeacherName(String teacherName) {
    TeacherName = teacherName;
  }

  public String getCourseImgUrl() {
    return CourseImgUrl;
  }

  public void setCourseImgUrl(String courseImgUrl) {
    CourseImgUrl = courseImgUrl;
  }

  /**
   * The getter and setter drop the "Is" prefix of IsShowCourseYear and use the boxed type, so an
   * unset value comes back as null.
   */
  public Boolean getShowCourseYear() {
    return IsShowCourseYear;
  }

  public void setShowCourseYear(Boolean showCourseYear) {
    IsShowCourseYear = showCourseYear;
  }

  public Boolean getHasLastStudy() {
    return HasLastStudy;
  }

  public void setHasLastStudy(Boolean hasLastStudy) {
    HasLastStudy = hasLastStudy;
  }

  /**
   * Returns null until setWareList is called, so callers that iterate must check for null first.
   */
  public List<WareModel> getWareList() {
    return WareList;
  }

  /**
   * Keeps the passed list reference itself, not a copy, so later changes to that list are seen
   * through getWareList.
   */
  public void setWareList(List<WareModel> wareList) {
    WareList = wareList;
  }

  /**
   * One ware of the course. Its HasLastStudy is a primitive and reads false when unset, and its
   * CourseSectionList is null until setCourseSectionList is called.
   */
  public static class WareModel {

    private boolean HasLastStudy;
    private int WareId;
    private String WareName;
    private List<CourseSection> CourseSectionList;

    public int getWareId() {
      return WareId;
    }

    public void setWareId(int wareId) {
      WareId = wareId;
    }

    public String getWareName() {
      return WareName;
    }

    public void setWareName(String wareName) {
      WareName = wareName;
    }

    public boolean isHasLastStudy() {
      return HasLastStudy;
    }

    public void setHasLastStudy(boolean hasLastStudy) {
      HasLastStudy = hasLastStudy;
    }

    public List<CourseSection> getCourseSectionList() {
      return CourseSectionList;
    }

    public void setCourseSectionList(List<CourseSection> courseSectionList) {
      CourseSectionList = courseSectionList;
    }
  }

  /**
   * A single section within a ware. String fields without an initializer start as null, while the
   * four Limit*Str fields start as empty strings, so string methods can be called on those without
   * a null check unless a setter later passes null.
   */
  public static class CourseSection {

    private String HighPath;
    private String MP3Path;
    private String MP4Path;
    private String SDPath;
    private String VideoSize;
    private String SectionName;
    private String PdfUrl;
    private String PdfH5Url;
    private String ShareLinkUrl;
    private String CourseName;
    private int VideoId;
    private int MaxStudyTime;
    private int LastStudyTime;
    private int TotalTime;
    /**
     * Package-private with a getter but no setter, so code outside com.velmemex.base.bean can read
     * it but not change it.
     */
    int TriggerValue;

    private boolean IsFinish;
    private boolean IsLastStudy;
    private boolean HasVideo;
    private boolean IsShowCourseYear;
    /**
     * Package-private like TriggerValue, but unlike it this field also has a public setter.
     */
    boolean VideoPlayRecorded;
    /**
     * Explicitly false, the same as the primitive default. It changes only through
     * setCanTodayView.
     */
    private boolean CanTodayView = false;
    private boolean Watched;
    private boolean PracticePassed;
    private String LimitStartDateStr = "";
    private String LimitEndDateStr = "";
    private String LimitStartTimeStr = "";
    private String LimitEndTimeStr = "";
    /**
     * Starts at 0. Nothing in this class counts it down; it changes only through
     * setRemainingSeconds.
     */
    private int RemainingSeconds = 0;

    /**
     * Null until setVideoList is called. Each entry pairs a definition label with a URL.
     */
    private List<VideoUrl> VideoList;

    /**
     * Has the same -1 default as the outer CourseWareBean.LimitDuration, but each section keeps
     * its own copy, and nothing here copies the course value into its sections.
     */
    int LimitDuration = -1;
    /**
     * The progress and total counters are set from outside and never combined here. A caller
     * computing a percentage must guard against total being 0. For example, progress 512000 with
     * total 1024000 gives 50.
     */
    private long progress;
    private long total;
    private int SectionId;

    @Transient private HttpHandler<File> handler;
    /**
     * Held apart from handler and set only through setState. Nothing here keeps the two in step,
     * so it can differ from the handler's own state.
     */
    private HttpHandler.State state;
    /**
     * These package-private flags are reached through public pairs that drop the "Is" prefix, for
     * example isAudition and setAudition for IsAudition.
     */
    boolean HasLecture;
    boolean HasPractice;
    boolean IsAudition;
    boolean IsPopFaceAtStart;
    boolean IsPopWindowAtStart;
    /**
     * PeriodSeq and PeriodCheckSuccessCount are plain ints that start at 0. This class sets no
     * bounds on them.
     */
    private int PeriodSeq;
    private int PeriodCheckSuccessCount;

    /**
     * The only access path from outside the package, since TriggerValue has no setter.
     */
    public int getTriggerValue() {
      return TriggerValue;
    }

    public boolean isVideoPlayRecorded() {
      return VideoPlayRecorded;
    }

    public void setVideoPlayRecorded(boolean videoPlayRecorded) {
      VideoPlayRecorded = videoPlayRecorded;
    }

    public boolean isWatched() {
      return Watched;
    }

    public void setWatched(boolean watched) {
      Watched = watched;
    }

    public boolean isPracticePassed() {
      return PracticePassed;
    }

    public void setPracticePassed(boolean practicePassed) {
      PracticePassed = practicePassed;
    }

    public String getLimitStartDateStr() {
      return LimitStartDateStr;
    }

    public void setLimitStartDateStr(String limitStartDateStr) {
      LimitStartDateStr = limitStartDateStr;
    }

    public String getLimitEndDateStr() {
      return LimitEndDateStr;
    }

    public void setLimitEndDateStr(String limitEndDateStr) {
      LimitEndDateStr = limitEndDateStr;
    }

    public String getLimitStartTimeStr() {
      return LimitStartTimeStr;
    }

    public void setLimitStartTimeStr(String limitStartTimeStr) {
      LimitStartTimeStr = limitStartTimeStr;
    }

    public String getLimitEndTimeStr() {
      return LimitEndTimeStr;
    }

    public void setLimitEndTimeStr(String limitEndTimeStr) {
      LimitEndTimeStr = limitEndTimeStr;
    }

    public boolean isCanTodayView() {
      return CanTodayView;
    }

    public void setCanTodayView(boolean canTodayView) {
      CanTodayView = canTodayView;
    }

    public int getRemainingSeconds() {
      return RemainingSeconds;
    }

    public void setRemainingSeconds(int remainingSeconds) {
      RemainingSeconds = remainingSeconds;
    }

    /**
     * Reads IsPopWindowAtStart. The setter name likewise drops the "Is" prefix.
     */
    public boolean isPopWindowAtStart() {
      return IsPopWindowAtStart;
    }

    public void setPopWindowAtStart(boolean popWindowAtStart) {
      IsPopWindowAtStart = popWindowAtStart;
    }

    public int getTotalTime() {
      return TotalTime;
    }

    public void setTotalTime(int totalTime) {
      TotalTime = totalTime;
    }

    public int getPeriodSeq() {
      return PeriodSeq;
    }

    public void setPeriodSeq(int periodSeq) {
      PeriodSeq = periodSeq;
    }

    public int getPeriodCheckSuccessCount() {
      return PeriodCheckSuccessCount;
    }

    public void setPeriodCheckSuccessCount(int periodCheckSuccessCount) {
      PeriodCheckSuccessCount = periodCheckSuccessCount;
    }

    /**
     * Returns this section's own limit, which is -1 unless setLimitDuration was called on this
     * section.
     */
    public int getLimitDuration() {
      return LimitDuration;
    }

    public void setLimitDuration(int limitDuration) {
      LimitDuration = limitDuration;
    }

    public String getCourseName() {
      return CourseName;
    }

    public void setCourseName(String courseName) {
      CourseName = courseName;
    }

    public boolean isAudition() {
      return IsAudition;
    }

    public void setAudition(boolean audition) {
      IsAudition = audition;
    }

    public boolean isHasLecture() {
      return HasLecture;
    }

    public void setHasLecture(boolean hasLecture) {
      HasLecture = hasLecture;
    }

    public boolean isHasPractice() {
      return HasPractice;
    }

    public void setHasPractice(boolean hasPractice) {
      HasPractice = hasPractice;
    }

    public int getVideoId() {
      return VideoId;
    }

    public void setVideoId(int videoId) {
      VideoId = videoId;
    }

    /**
     * Returns the live handler, which is null until setHandler is called.
     */
    public HttpHandler<File> getHandler() {
      return handler;
    }

    public void setHandler(HttpHandler<File> handler) {
      this.handler = handler;
    }

    public HttpHandler.State getState() {
      return state;
    }

    public void setState(HttpHandler.State state) {
      this.state = state;
    }

    public long getProgress() {
      return progress;
    }

    public void setProgress(long progress) {
      this.progress = progress;
    }

    public long getTotal() {
      return total;
    }

    public void setTotal(long total) {
      this.total = total;
    }

    public int getSectionId() {
      return SectionId;
    }

    public void setSectionId(int sectionId) {
      SectionId = sectionId;
    }

    public String getSectionName() {
      return SectionName;
    }

    public void setSectionName(String sectionName) {
      SectionName = sectionName;
    }

    /**
     * isFinish and setFinish map to the IsFinish field. A bean introspector would expose this as a
     * property named "finish".
     */
    public boolean isFinish() {
      return IsFinish;
    }

    public void setFinish(boolean finish) {
      IsFinish = finish;
    }

    public boolean isHasVideo() {
      return HasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
      HasVideo = hasVideo;
    }

    public String getSDPath() {
      return SDPath;
    }

    public void setSDPath(String SDPath) {
      this.SDPath = SDPath;
    }

    public String getHighPath() {
      return HighPath;
    }

    public void setHighPath(String highPath) {
      HighPath = highPath;
    }

    public String getMP4Path() {
      return MP4Path;
    }

    public void setMP4Path(String MP4Path) {
      this.MP4Path = MP4Path;
    }

    /**
     * Reads IsLastStudy. It is separate from the HasLastStudy flags held by WareModel and the
     * outer course.
     */
    public boolean isLastStudy() {
      return IsLastStudy;
    }

    public void setLastStudy(boolean lastStudy) {
      IsLastStudy = lastStudy;
    }

    public int getLastStudyTime() {
      return LastStudyTime;
    }

    public void setLastStudyTime(int lastStudyTime) {
      LastStudyTime = lastStudyTime;
    }

    public String getPdfUrl() {
      return PdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
      PdfUrl = pdfUrl;
    }

    public String getPdfH5Url() {
      return PdfH5Url;
    }

    public void setPdfH5Url(String pdfH5Url) {
      PdfH5Url = pdfH5Url;
    }

    public String getShareLinkUrl() {
      return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
      ShareLinkUrl = shareLinkUrl;
    }

    /**
     * Unlike the outer getShowCourseYear, this returns a primitive, so an unset value reads false
     * instead of null.
     */
    public boolean isShowCourseYear() {
      return IsShowCourseYear;
    }

    public void setShowCourseYear(boolean showCourseYear) {
      IsShowCourseYear = showCourseYear;
    }

    public List<VideoUrl> getVideoList() {
      return VideoList;
    }

    public void setVideoList(List<VideoUrl> videoList) {
      VideoList = videoList;
    }

    public String getMP3Path() {
      return MP3Path;
    }

    public void setMP3Path(String MP3Path) {
      this.MP3Path = MP3Path;
    }

    public String getVideoSize() {
      return VideoSize;
    }

    public void setVideoSize(String videoSize) {
      VideoSize = videoSize;
    }

    public boolean isPopFaceAtStart() {
      return IsPopFaceAtStart;
    }

    public void setPopFaceAtStart(boolean popFaceAtStart) {
      IsPopFaceAtStart = popFaceAtStart;
    }

    public int getMaxStudyTime() {
      return MaxStudyTime;
    }

    public void setMaxStudyTime(int maxStudyTime) {
      MaxStudyTime = maxStudyTime;
    }

    /**
     * Builds a debug string of every field except Watched and PracticePassed, in its own order
     * rather than declaration order. String values are wrapped in single quotes, so a null shows
     * as 'null'. For example, SectionId 7 and SectionName "Intro" with other fields at their
     * defaults starts "CourseSection{SectionId=7, SectionName='Intro', IsFinish=false,
     * HasVideo=false, SDPath='null'". The handler and VideoList print through their own toString.
     * VideoUrl defines none, so each list entry shows its class name and hash.
     */
    @Override public String toString() {
      return "CourseSection{"
          + "SectionId="
          + SectionId
          + ", SectionName='"
          + SectionName
          + '\''
          + ", IsFinish="
          + IsFinish
          + ", HasVideo="
          + HasVideo
          + ", SDPath='"
          + SDPath
          + '\''
          + ", HighPath='"
          + HighPath
          + '\''
          + ", MP4Path='"
          + MP4Path
          + '\''
          + ", IsLastStudy="
          + IsLastStudy
          + ", LastStudyTime="
          + LastStudyTime
          + ", MaxStudyTime="
          + MaxStudyTime
          + ", PdfUrl='"
          + PdfUrl
          + '\''
          + ", PdfH5Url='"
          + PdfH5Url
          + '\''
          + ", ShareLinkUrl='"
          + ShareLinkUrl
          + '\''
          + ", IsShowCourseYear="
          + IsShowCourseYear
          + ", progress="
          + progress
          + ", total="
          + total
          + ", MP3Path='"
          + MP3Path
          + '\''
          + ", VideoSize='"
          + VideoSize
          + '\''
          + ", VideoId="
          + VideoId
          + ", CourseName='"
          + CourseName
          + '\''
          + ", handler="
          + handler
          + ", state="
          + state
          + ", HasLecture="
          + HasLecture
          + ", HasPractice="
          + HasPractice
          + ", IsAudition="
          + IsAudition
          + ", IsPopFaceAtStart="
          + IsPopFaceAtStart
          + ", IsPopWindowAtStart="
          + IsPopWindowAtStart
          + ", LimitDuration="
          + LimitDuration
          + ", PeriodSeq="
          + PeriodSeq
          + ", PeriodCheckSuccessCount="
          + PeriodCheckSuccessCount
          + ", TotalTime="
          + TotalTime
          + ", TriggerValue="
          + TriggerValue
          + ", VideoPlayRecorded="
          + VideoPlayRecorded
          + ", CanTodayView="
          + CanTodayView
          + ", LimitStartDateStr='"
          + LimitStartDateStr
          + '\''
          + ", LimitEndDateStr='"
          + LimitEndDateStr
          + '\''
          + ", LimitStartTimeStr='"
          + LimitStartTimeStr
          + '\''
          + ", LimitEndTimeStr='"
          + LimitEndTimeStr
          + '\''
          + ", RemainingSeconds="
          + RemainingSeconds
          + ", VideoList="
          + VideoList
          + '}';
    }
  }

  /**
   * One selectable stream: a display name, a definition value and its URL, all plain strings with
   * no checks.
   */
  public static class VideoUrl {
    private String DefinitionName;
    private String Definition;
    private String URL;

    public String getDefinitionName() {
      return DefinitionName;
    }

    public void setDefinitionName(String definitionName) {
      DefinitionName = definitionName;
    }

    public String getDefinition() {
      return Definition;
    }

    public void setDefinition(String definition) {
      Definition = definition;
    }

    public String getURL() {
      return URL;
    }

    public void setURL(String URL) {
      this.URL = URL;
    }
  }
}
