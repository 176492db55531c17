/*
 * Parcelable pair of class id and course id, so the pair can travel inside an Intent or Bundle
 * between Android components.
 */
package com.velmemex.study.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class SweepCodeInfo implements Parcelable {

    private int ClassId ;//<班级id>,
    private int CourseId;//<课程id>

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

    public SweepCodeInfo(){
        ClassId = 0;
        CourseId = 0;
    }
    /**
     * Reads the ints in the same order that writeToParcel writes them, class id then course id; if
     * either side swaps the order, the two ids are exchanged on arrival.
     */
    private SweepCodeInfo(@NonNull Parcel in) {
        ClassId = in.readInt();
        CourseId = in.readInt();
    }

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

    /**
     * Returns 0 because the parcel holds only two ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ClassId);
        dest.writeInt(CourseId);
    }
}
