/*
 * Carries one exchange of goods for points as a serializable bean: the order and goods, the number
 * and point cost, the status and time, and who and where it goes to, plus the logistics number.
 * Every field is set and read one to one through its accessor pair, with no checks or derived
 * values.
 */
package com.velmemex.user.bean;

import java.io.Serializable;

/**
 * Answer of Point/ExchangeDetail: one exchange with its delivery data. Status 1 means not shipped
 * yet; LogisticsNo is empty until it is shipped.
 */
public class ExchangeDetailBean implements Serializable {

    private int ExchangeId;
    private String OrderNo;
    private String GoodsName;
    private String Image;
    private int Num;
    private int Point;
    /**
     * An int that is never set stays 0, which is not the not-shipped value 1, so a bean filled
     * without this key does not read as waiting for shipment.
     */
    private int Status;
    private String Time;
    /**
     * 收货人
     */
    private String Name;
    private String Phone;
    /**
     * 完整收货地址
     */
    private String Address;
    /**
     * Check for both null and empty text before showing a tracking number, since the bean keeps
     * whatever string it is given.
     */
    private String LogisticsNo;

    public int getExchangeId() {
        return ExchangeId;
    }

    public void setExchangeId(int exchangeId) {
        ExchangeId = exchangeId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLogisticsNo() {
        return LogisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        LogisticsNo = logisticsNo;
    }
}
