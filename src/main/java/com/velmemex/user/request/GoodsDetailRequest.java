/*
 * Detail lookup body shared by the goods-detail and point-class-detail calls; whichever id the
 * caller leaves unset stays at the int default of 0.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

public class GoodsDetailRequest extends BaseRequest {

    private int GoodsId ;

    private int ClassId ;

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int goodsId) {
        GoodsId = goodsId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
