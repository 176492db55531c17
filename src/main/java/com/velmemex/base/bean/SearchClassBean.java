/*
 * Serializable summary of one class: id, image string, name, time text, two prices, head count,
 * status and mark codes, a fit-audience note, and two flags. It has plain getters and setters
 * only; no value is derived or checked.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

public class SearchClassBean implements Serializable {
  private int ClassId;
  private String ClassImg;
  private String ClassName;
  private String ClassTime;
  /**
   * ClassPrice and OriginalPrice are both strings. Comparing them or working out a difference
   * needs parsing first, and a non-numeric value would fail at that step.
   */
  private String ClassPrice;
  private String OriginalPrice;
  private int ClassPeople;
  /**
   * ClassStatus and ClassMark are raw ints. No named constants for their values are defined in
   * this class.
   */
  private int ClassStatus;
  private boolean IsRecommend;
  private int ClassMark;
  private boolean IsMy;
  private String FitPeople;

  public int getClassId() {
    return ClassId;
  }

  public void setClassId(int ClassId) {
    this.ClassId = ClassId;
  }

  public String getClassImg() {
    return ClassImg;
  }

  public void setClassImg(String ClassImg) {
    this.ClassImg = ClassImg;
  }

  public String getClassName() {
    return ClassName;
  }

  public void setClassName(String ClassName) {
    this.ClassName = ClassName;
  }

  public String getClassTime() {
    return ClassTime;
  }

  public void setClassTime(String ClassTime) {
    this.ClassTime = ClassTime;
  }

  public String getClassPrice() {
    return ClassPrice;
  }

  public void setClassPrice(String ClassPrice) {
    this.ClassPrice = ClassPrice;
  }

  public String getOriginalPrice() {
    return OriginalPrice;
  }

  public void setOriginalPrice(String OriginalPrice) {
    this.OriginalPrice = OriginalPrice;
  }

  public int getClassPeople() {
    return ClassPeople;
  }

  public void setClassPeople(int ClassPeople) {
    this.ClassPeople = ClassPeople;
  }

  public int getClassStatus() {
    return ClassStatus;
  }

  public void setClassStatus(int ClassStatus) {
    this.ClassStatus = ClassStatus;
  }

  /**
   * isRecommend and setRecommend map to IsRecommend, and isMy and setMy to IsMy. Bean
   * introspection therefore sees properties named "recommend" and "my", not the field names.
   */
  public boolean isRecommend() {
    return IsRecommend;
  }

  public void setRecommend(boolean Recommend) {
    IsRecommend = Recommend;
  }

  public int getClassMark() {
    return ClassMark;
  }

  public void setClassMark(int ClassMark) {
    this.ClassMark = ClassMark;
  }

  public boolean isMy() {
    return IsMy;
  }

  public void setMy(boolean IsMy) {
    this.IsMy = IsMy;
  }

  public String getFitPeople() {
    return FitPeople;
  }

  public void setFitPeople(String FitPeople) {
    this.FitPeople = FitPeople;
  }
}
