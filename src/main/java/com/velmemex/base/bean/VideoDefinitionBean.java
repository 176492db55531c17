/*
 * Serializable holder for one playback choice: a DefinitionName, a Clarity string and its URL. It
 * has the same shape as CourseWareBean.VideoUrl, with Clarity in place of Definition.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

public class VideoDefinitionBean implements Serializable{

  private String DefinitionName;

  private String Clarity;

  private String URL;

  public String getDefinitionName() {
    return DefinitionName;
  }

  public void setDefinitionName(String DefinitionName) {
    this.DefinitionName = DefinitionName;
  }

  public String getClarity() {
    return Clarity;
  }

  public void setClarity(String Clarity) {
    this.Clarity = Clarity;
  }

  public String getURL() {
    return URL;
  }

  public void setURL(String URL) {
    this.URL = URL;
  }
}
