/*
 * Parcelable pair of a class id and a course id, so the value can travel inside Android Intents or
 * Bundles. writeToParcel writes ClassId then CourseId, the private constructor reads them back in
 * that same order, and CREATOR is what Android calls to rebuild instances. Both ids default to 0.
 */
package com.velmemex.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SweepCodeInfo implements Parcelable {
    public static final Creator<SweepCodeInfo> CREATOR = new Creator<SweepCodeInfo>() {
        @Override
        public SweepCodeInfo createFromParcel(Parcel in) {
            return new SweepCodeInfo(in);
        }

        @Override
        public SweepCodeInfo[] newArray(int size) {
            return new SweepCodeInfo[size];
        }
    };
    private int  ClassId=0;
    private int  CourseId=0;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public SweepCodeInfo() {
    }

    /**
     * Reads must follow the order used in writeToParcel; swapping them would silently exchange the
     * two ids.
     */
    private SweepCodeInfo(Parcel in) {
        ClassId = in.readInt();
        CourseId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ClassId);
        dest.writeInt(CourseId);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports no file descriptors or other special contents in the parcel.
        return 0;
    }
}
