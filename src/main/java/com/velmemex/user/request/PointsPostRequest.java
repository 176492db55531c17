/*
 * Shared body for the point calls that act on one item, such as exchange detail, submitting an
 * exchange, choosing or deleting an address and receiving points.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

public class PointsPostRequest extends BaseRequest {

    /**
     * Each call sets only the ids it needs; the rest keep the int default 0 and remain in the
     * object that is sent.
     */
    private int GoodsId ,AddressId ,ExchangeId ,SectionId ,Type ,Source;

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getExchangeId() {
        return ExchangeId;
    }

    public void setExchangeId(int exchangeId) {
        ExchangeId = exchangeId;
    }

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int goodsId) {
        GoodsId = goodsId;
    }

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }
}
