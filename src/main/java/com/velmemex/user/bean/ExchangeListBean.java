/*
 * Models one page of the user's exchanges: a flag for whether another page follows and a list of
 * nested exchange entries, each with goods, count, point cost, time and status. The nested type
 * shares its simple name with the outer list field, so inside this class ExchangeList as a type
 * means the nested class and as an expression means the field.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Point/ExchangeList: one page of the user's exchanges.
 */
public class ExchangeListBean implements Serializable {

    /**
     * A primitive boolean, so a bean whose flag was never set reads false, as if this were the
     * last page.
     */
    private boolean HasNextPage;
    private List<ExchangeList> ExchangeList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<ExchangeList> getExchangeList() {
        return ExchangeList;
    }

    public void setExchangeList(List<ExchangeList> exchangeList) {
        ExchangeList = exchangeList;
    }

    /**
     * One exchange; Status 1 means not shipped yet.
     */
    public static class ExchangeList implements Serializable {

        private int ExchangeId;
        private String GoodsName;
        private String Image;
        private int Num;
        private int Point;
        private String Time;
        /**
         * Entries that never get a value read 0 rather than 1, so they do not count as waiting for
         * shipment.
         */
        private int Status;

        public int getExchangeId() {
            return ExchangeId;
        }

        public void setExchangeId(int exchangeId) {
            ExchangeId = exchangeId;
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

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }
    }
}
