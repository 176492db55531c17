/*
 * Body for submitting a class exchange paid in points, carrying the class id, the point amount and
 * a price string.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

public class ExchangeClassRequest extends BaseRequest {

    public int ClassId ;

    public int Point ;

    /**
     * Held as a String while the point amount is an int.
     */
    public String PointPrice ;


    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public String getPointPrice() {
        return PointPrice;
    }

    public void setPointPrice(String pointPrice) {
        PointPrice = pointPrice;
    }
}
