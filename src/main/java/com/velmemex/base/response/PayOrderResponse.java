/*
 * Holds the order returned by BuyClass in MineBaseService: the PayOrderBean items, the order id
 * and number, the price and a point value, each only stored and read through plain accessors with
 * no checks.
 */
package com.velmemex.base.response;

import com.velmemex.base.bean.PayOrderBean;

import java.io.Serializable;
import java.util.List;

public class PayOrderResponse implements Serializable {
    /**
     * The list reference is kept exactly as passed in, so a null list stays null.
     */
    private List<PayOrderBean> NoPayOrderItems;
    private int OrderId;
    private String OrderNumber;
    /**
     * The price is kept as text, so any arithmetic on it needs parsing first.
     */
    private String BuyPrice;
    private int Point;

    public List<PayOrderBean> getNoPayOrderItems() {
        return NoPayOrderItems;
    }

    public void setNoPayOrderItems(List<PayOrderBean> noPayOrderItems) {
        NoPayOrderItems = noPayOrderItems;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        BuyPrice = buyPrice;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }
}
