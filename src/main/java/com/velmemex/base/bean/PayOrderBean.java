/*
 * Serializable record of one goods entry: its id, name and image string, a Point count, total and
 * bought counts, price and target-audience text. It has plain getters and setters only.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

public class PayOrderBean implements Serializable {
  private int Point;
  private int GoodsId;
  private String GoodsName;
  private String GoodsImg;
  /**
   * TotalCount and BuyCount are independent ints. Nothing here keeps BuyCount at or below
   * TotalCount.
   */
  private int TotalCount;
  private int BuyCount;
  /**
   * Price is held as a String, so this class does no arithmetic, rounding or format checks on it.
   * Callers must parse it before any calculation.
   */
  private String Price;
  private String FitPeople;

  public int getPoint() {
    return Point;
  }

  public void setPoint(int point) {
    Point = point;
  }

  public int getGoodsId() {
    return GoodsId;
  }

  public void setGoodsId(int GoodsId) {
    this.GoodsId = GoodsId;
  }

  public String getGoodsName() {
    return GoodsName;
  }

  public void setGoodsName(String GoodsName) {
    this.GoodsName = GoodsName;
  }

  public String getGoodsImg() {
    return GoodsImg;
  }

  public void setGoodsImg(String GoodsImg) {
    this.GoodsImg = GoodsImg;
  }

  public int getTotalCount() {
    return TotalCount;
  }

  public void setTotalCount(int TotalCount) {
    this.TotalCount = TotalCount;
  }

  public int getBuyCount() {
    return BuyCount;
  }

  public void setBuyCount(int BuyCount) {
    this.BuyCount = BuyCount;
  }

  public String getPrice() {
    return Price;
  }

  public void setPrice(String Price) {
    this.Price = Price;
  }

  public String getFitPeople() {
    return FitPeople;
  }

  public void setFitPeople(String FitPeople) {
    this.FitPeople = FitPeople;
  }
}
