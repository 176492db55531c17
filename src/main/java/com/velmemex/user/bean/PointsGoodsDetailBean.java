/*
 * Carries one goods item for its detail screen as a serializable bean: id, name, image, point
 * cost, count left, the end of the exchange period as text and a description. Each field has a
 * plain accessor pair.
 */
package com.velmemex.user.bean;

import java.io.Serializable;

/**
 * Answer of Point/GoodsDetail. EndTime is the last moment of the exchange period (yyyy-MM-dd
 * HH:mm:ss).
 */
public class PointsGoodsDetailBean implements Serializable {

    private int GoodsId;
    private String Name;
    private String Image;
    private int Point;
    /**
     * 剩余库存
     */
    private int AvailableNum;
    /**
     * The text carries no time zone, so whatever parses it must choose one before comparing it
     * with the current time.
     */
    private String EndTime;
    /**
     * 商品介绍（富文本）
     */
    private String Desc;

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int goodsId) {
        GoodsId = goodsId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public int getAvailableNum() {
        return AvailableNum;
    }

    public void setAvailableNum(int availableNum) {
        AvailableNum = availableNum;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }
}
