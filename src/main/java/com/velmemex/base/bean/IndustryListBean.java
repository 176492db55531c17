/*
 * Serializable pair of an industry's numeric id and name, with plain getters and setters and no
 * checks on either value.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

public class IndustryListBean implements Serializable {

  private int IndustryId;

  private String IndustryName;

  public int getIndustryId() {
    return IndustryId;
  }

  public void setIndustryId(int IndustryId) {
    this.IndustryId = IndustryId;
  }

  public String getIndustryName() {
    return IndustryName;
  }

  public void setIndustryName(String IndustryName) {
    this.IndustryName = IndustryName;
  }
}
