/*
 * Carries seven course and teacher values and implements Parcelable by hand. writeToParcel writes
 * the int id and then six strings, and the Parcel constructor, reached through CREATOR, reads them
 * back in the same order. The two lists must stay in step because a parcel holds no field names;
 * adding, removing or reordering a field on one side only shifts every later value.
 */
package com.velmemex.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Teacher and introduction of one course (Course/GetCourseInfo). Parcelable because the course
 * page hands it to the detail page in a bundle.
 */
public class CourseInfoBean implements Parcelable {

    private int CourseId;
    private String CourseName;
    private String TeacherName;
    private String TeacherHeadUrl;
    private String TeacherDesc;
    private String CourseDesc;
    private String CourseImgUrl;

    /**
     * Empty constructor for building the object with setters; all strings start as null.
     */
    public CourseInfoBean() {
    }

    /**
     * Protected so that outside code goes through CREATOR; each read must mirror the matching
     * write in writeToParcel.
     */
    protected CourseInfoBean(Parcel in) {
        CourseId = in.readInt();
        CourseName = in.readString();
        TeacherName = in.readString();
        TeacherHeadUrl = in.readString();
        TeacherDesc = in.readString();
        CourseDesc = in.readString();
        CourseImgUrl = in.readString();
    }

    /**
     * Must be static and named CREATOR because Android looks it up by that name when unparcelling.
     * newArray only allocates the array and leaves its slots null.
     */
    public static final Creator<CourseInfoBean> CREATOR = new Creator<CourseInfoBean>() {
        @Override
        public CourseInfoBean createFromParcel(Parcel in) {
            return new CourseInfoBean(in);
        }

        @Override
        public CourseInfoBean[] newArray(int size) {
            return new CourseInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset strings come back as null after the round trip.
        dest.writeInt(CourseId);
        dest.writeString(CourseName);
        dest.writeString(TeacherName);
        dest.writeString(TeacherHeadUrl);
        dest.writeString(TeacherDesc);
        dest.writeString(CourseDesc);
        dest.writeString(CourseImgUrl);
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getTeacherHeadUrl() {
        return TeacherHeadUrl;
    }

    public void setTeacherHeadUrl(String teacherHeadUrl) {
        TeacherHeadUrl = teacherHeadUrl;
    }

    public String getTeacherDesc() {
        return TeacherDesc;
    }

    public void setTeacherDesc(String teacherDesc) {
        TeacherDesc = teacherDesc;
    }

    public String getCourseDesc() {
        return CourseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        CourseDesc = courseDesc;
    }

    public String getCourseImgUrl() {
        return CourseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        CourseImgUrl = courseImgUrl;
    }
}
