/*
 * Carries a class's numeric id and name between Android components by writing them into a Parcel
 * and rebuilding them through CREATOR. Writing and reading must use the same field order.
 */
package com.velmemex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassInfoBean implements Parcelable {
  /**
   * Starts at 0 and an empty string so an object built with the no-arg constructor never returns
   * null from getClassName. A parcelled null name still comes back as null.
   */
  private int ClassId = 0;

  private String ClassName = "";

  public int getClassId() {
    return ClassId;
  }

  public void setClassId(int classId) {
    ClassId = classId;
  }

  public String getClassName() {
    return ClassName;
  }

  public void setClassName(String className) {
    ClassName = className;
  }

  /**
   * Reads the int before the string, matching writeToParcel; changing the order on either side
   * would misread the data.
   */
  private ClassInfoBean(Parcel in) {
    this.ClassId = in.readInt();
    this.ClassName = in.readString();
  }

  public ClassInfoBean() {

  }

  public static final Creator<ClassInfoBean> CREATOR = new Creator<ClassInfoBean>() {

    public ClassInfoBean createFromParcel(Parcel source) {

      return new ClassInfoBean(source);

    }


    public ClassInfoBean[] newArray(int size) {
      return new ClassInfoBean[size];
    }
  };

  public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.ClassId);
    dest.writeString(this.ClassName);
  }
}
