/*
 * Holds one recent-study entry with its ids, names, path and two time values kept as strings, and
 * derives a whole-number progress percentage from those times in getProgress; RecentStudyListener
 * hands a clicked entry to a caller.
 */
package com.velmemex.study.response;

import android.text.TextUtils;

import java.io.Serializable;

public class RecentStudyResponse implements Serializable {

    //章节ID
    private String ChapterId;

    //文件路径
    private String Path;

    //课节名称
    private String SectionName;

    //课程名称
    private String CourseName;

    //最后一次正在听的时间
    private String RecordTime;

    //总时长
    private String TotalTime;

    //听课记录ID
    private String RecordId;

    //课节ID
    private String SectionId;

    //课程ID
    private String CourseId;

    public String getChapterId() {
        return ChapterId;
    }

    public void setChapterId(String chapterId) {
        ChapterId = chapterId;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(String totalTime) {
        TotalTime = totalTime;
    }

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String recordId) {
        RecordId = recordId;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    /**
     * 得到课程的听课进度（百分比）
     */
    public int getProgress() {
        // TextUtils.isEmpty covers null and empty strings; the "0" check keeps the division below
        // from dividing by zero.
        if (TextUtils.isEmpty(TotalTime) || TotalTime.equals("0")) {
            return 0;
        }
        // Integer.valueOf throws NumberFormatException if either time string is not a plain
        // integer.
        int temp_time_long = Integer.valueOf(TotalTime);
        // A missing record time counts as no progress rather than failing.
        int temp_time_got = TextUtils.isEmpty(RecordTime) ? 0 : Integer.valueOf(RecordTime);
        // Integer division truncates: RecordTime "150" of TotalTime "300" gives 15000 / 300 = 50,
        // and "1" of "3" gives 33; nothing caps the result, so a record time above the total
        // yields more than 100.
        return temp_time_got * 100 / temp_time_long;
    }

    public interface RecentStudyListener {
        void onItemClick(RecentStudyResponse element);
    }


}
