/*
 * Holds a user's profile as plain fields: ids, names, contact and birth data, two separate
 * institution id and name pairs, token and signature strings, and a list of per-institution
 * download flags. It implements neither Serializable nor Parcelable, so it cannot be placed into
 * an Android Intent extra or Bundle as is.
 */
package com.velmemex.base.bean;

import java.util.List;

public class UserInfoBean {

  /**
   * Age and Birthday are both free strings. Nothing here parses them or keeps them consistent with
   * each other.
   */
  private String Age;
  private String Token;
  private int UserId;
  private String Phone;
  private String RealName;
  private String NickName;
  private String Sex;
  private String PicUrl;
  private String Birthday;
  /**
   * InstitutionId with InstitutionName and RecordInstitutionId with RecordInstitutionName are
   * independent pairs; setting one pair never changes the other.
   */
  private int InstitutionId;
  private String InstitutionName;
  private int RecordInstitutionId;
  private String RecordInstitutionName;
  private String ShortName;
  private String EasemobName;
  private String EasemobPwd;
  private String TLiveSig;
  /**
   * Uses lower-case field names unlike the rest of the class, though the accessors still follow
   * the usual getUnionId and getOpenId form.
   */
  private String unionId;
  private String openId;
  /**
   * A primitive read through isHaeSignIn, so it reads false until set.
   */
  private boolean HaeSignIn;
  /**
   * Null until setCanDownLoadVideoList is called. The setter keeps the caller's list reference
   * rather than a copy.
   */
  private List<DownLoadVideo> CanDownLoadVideoList;
  private String CardNo;

  public String getNickName() {
    return NickName;
  }

  public void setNickName(String nickName) {
    NickName = nickName;
  }

  public String getUnionId() {
    return unionId;
  }

  public void setUnionId(String unionId) {
    this.unionId = unionId;
  }

  public String getAge() {
    return Age;
  }

  public void setAge(String Age) {
    this.Age = Age;
  }

  public String getToken() {
    return Token;
  }

  public void setToken(String Token) {
    this.Token = Token;
  }

  public int getUserId() {
    return UserId;
  }

  public void setUserId(int UserId) {
    this.UserId = UserId;
  }

  public String getPhone() {
    return Phone;
  }

  public void setPhone(String Phone) {
    this.Phone = Phone;
  }

  public String getRealName() {
    return RealName;
  }

  public void setRealName(String RealName) {
    this.RealName = RealName;
  }

  public String getSex() {
    return Sex;
  }

  public void setSex(String Sex) {
    this.Sex = Sex;
  }

  public String getPicUrl() {
    return PicUrl;
  }

  public void setPicUrl(String PicUrl) {
    this.PicUrl = PicUrl;
  }

  public String getBirthday() {
    return Birthday;
  }

  public void setBirthday(String Birthday) {
    this.Birthday = Birthday;
  }

  public int getInstitutionId() {
    return InstitutionId;
  }

  public void setInstitutionId(int InstitutionId) {
    this.InstitutionId = InstitutionId;
  }

  public String getInstitutionName() {
    return InstitutionName;
  }

  public void setInstitutionName(String InstitutionName) {
    this.InstitutionName = InstitutionName;
  }

  public int getRecordInstitutionId() {
    return RecordInstitutionId;
  }

  public void setRecordInstitutionId(int RecordInstitutionId) {
    this.RecordInstitutionId = RecordInstitutionId;
  }

  public String getRecordInstitutionName() {
    return RecordInstitutionName;
  }

  public void setRecordInstitutionName(String RecordInstitutionName) {
    this.RecordInstitutionName = RecordInstitutionName;
  }

  public String getShortName() {
    return ShortName;
  }

  public void setShortName(String shortName) {
    ShortName = shortName;
  }

  public String getEasemobName() {
    return EasemobName;
  }

  public void setEasemobName(String easemobName) {
    EasemobName = easemobName;
  }

  public String getEasemobPwd() {
    return EasemobPwd;
  }

  public void setEasemobPwd(String easemobPwd) {
    EasemobPwd = easemobPwd;
  }

  public boolean isHaeSignIn() {
    return HaeSignIn;
  }

  public void setHaeSignIn(boolean haeSignIn) {
    HaeSignIn = haeSignIn;
  }

  public String getTLiveSig() {
    return TLiveSig;
  }

  public void setTLiveSig(String TLiveSig) {
    this.TLiveSig = TLiveSig;
  }

  public List<DownLoadVideo> getCanDownLoadVideoList() {
    return CanDownLoadVideoList;
  }

  public void setCanDownLoadVideoList(List<DownLoadVideo> canDownLoadVideoList) {
    CanDownLoadVideoList = canDownLoadVideoList;
  }

  public String getOpenId() {
    return openId;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public String getCardNo() {
    return CardNo;
  }

  public void setCardNo(String cardNo) {
    CardNo = cardNo;
  }

  /**
   * An inner, non-static class, so each instance is bound to an enclosing UserInfoBean and must be
   * created as outer.new DownLoadVideo(). Its constructor takes that outer object as a hidden
   * parameter. Its own InstitutionId field shadows the outer one, so a bare InstitutionId here
   * means this entry's value.
   */
  public class DownLoadVideo {
    private int InstitutionId;
    private boolean CanDownloadVideo;

    public int getInstitutionId() {
      return InstitutionId;
    }

    public void setInstitutionId(int institutionId) {
      InstitutionId = institutionId;
    }

    /**
     * A primitive, so an entry whose flag was never set reads false.
     */
    public boolean isCanDownloadVideo() {
      return CanDownloadVideo;
    }

    public void setCanDownloadVideo(boolean canDownloadVideo) {
      CanDownloadVideo = canDownloadVideo;
    }
  }
}
