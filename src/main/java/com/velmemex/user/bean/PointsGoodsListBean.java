/*
 * Models the points mall page: the user's balance, a next-page flag and a list of nested goods
 * cards with id, name, image and point cost. The balance and each card's cost are plain ints, so
 * whether a card is affordable follows from comparing them.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Point/GoodsList: the user's points and one page of goods.
 */
public class PointsGoodsListBean implements Serializable {

    private int Point;
    private boolean HasNextPage;
    private List<GoodsList> GoodsList;

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<GoodsList> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<GoodsList> goodsList) {
        GoodsList = goodsList;
    }

    /**
     * One goods card of the mall grid.
     */
    public static class GoodsList implements Serializable {

        private int GoodsId;
        private String Name;
        private String Image;
        /**
         * Compared with the outer Point: with a balance of 300, a card costing 250 is within reach
         * and one costing 400 is not.
         */
        private int Point;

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
    }
}
