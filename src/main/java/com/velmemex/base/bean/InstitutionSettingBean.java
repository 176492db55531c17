/*
 * Bundles institution-level switches for study and display behaviour. Each field is preset to the
 * default noted beside it and keeps that value until a setter replaces it. No setter checks its
 * input.
 */
package com.velmemex.base.bean;

public class InstitutionSettingBean {

  private boolean RemoveRepeatByIsFinished =
      true;//重复观看是计入学习时间：ture:不计入，false:计入
  /**
   * The two constants are public int codes that callers compare against. No field of this class
   * holds either of them.
   */
  public static final int TIME_ENOUGH = 0;//学习时间满足终止学习
  public static final int TIME_ENOUGH_AND_FINISH = 1;//学习完当前章节并且学习时间满足终止学习
  private boolean DownloadVideo = true;//是否显示下载按钮：默认true
  private boolean MyPoint = false;//是否显示积分：默认false
  /**
   * ProgressStyle and WatchInOrderFinish are plain ints, so their setters accept any value, not
   * only the codes listed in the notes.
   */
  private int ProgressStyle = 0;//学习进度样式：0：0，1：-1
  private boolean ShowAudio = true;//是否显示音频按钮
  private int WatchInOrderFinish = 0;//只看完前一章则界面提示

  public int getWatchInOrderFinish() {
    return WatchInOrderFinish;
  }

  public void setWatchInOrderFinish(int watchInOrderFinish) {
    WatchInOrderFinish = watchInOrderFinish;
  }

  public boolean isShowAudio() {
    return ShowAudio;
  }

  public void setShowAudio(boolean showAudio) {
    ShowAudio = showAudio;
  }

  public int getProgressStyle() {
    return ProgressStyle;
  }

  public void setProgressStyle(int progressStyle) {
    ProgressStyle = progressStyle;
  }

  public boolean isRemoveRepeatByIsFinished() {
    return RemoveRepeatByIsFinished;
  }

  public void setRemoveRepeatByIsFinished(boolean removeRepeatByIsFinished) {
    RemoveRepeatByIsFinished = removeRepeatByIsFinished;
  }

  public boolean isDownloadVideo() {
    return DownloadVideo;
  }

  public void setDownloadVideo(boolean downloadVideo) {
    DownloadVideo = downloadVideo;
  }

  public boolean isMyPoint() {
    return MyPoint;
  }

  public void setMyPoint(boolean myPoint) {
    MyPoint = myPoint;
  }
}
