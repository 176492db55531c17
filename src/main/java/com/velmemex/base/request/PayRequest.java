package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * Serializable payment request holding an order key, goods info, a point count with its price and
 * an institution ID, with the token handled by BaseRequest. Point is an int, while PointPrice is
 * kept as a string.
 */
public class PayRequest extends BaseRequest implements Serializable {

    private String OrangeKey;
    private String GoodsInfo;
    private int Point;
    private String PointPrice;
    private boolean IsApp;
    private int TrainingInstitutionId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    /**
     * Under JavaBeans naming, isApp and setApp describe a boolean property called app, although
     * the field itself is IsApp; the field reads false until it is set.
     */
    public boolean isApp() {
        return IsApp;
    }

    public void setApp(boolean app) {
        IsApp = app;
    }


    public String getOrangeKey() {
        return OrangeKey;
    }

    public void setOrangeKey(String orangeKey) {
        OrangeKey = orangeKey;
    }

    public String getGoodsInfo() {
        return GoodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        GoodsInfo = goodsInfo;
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
