/*
 * Serializable holder for one page of course evaluations: a flag telling whether another page
 * follows, and the entries of this page. Each entry carries the reviewer's name and head image, a
 * star count, the text and the creation time.
 */
package com.velmemex.live.entity;

import java.io.Serializable;
import java.util.List;

//评价列表
public class EvaluationListEntity implements Serializable {

    /**
     * True means at least one more page exists after this one.
     */
    private boolean HasNextPage;
    private List<Evaluation> EvaluationList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    /**
     * There is no empty-list default, so this returns null until setEvaluationList has been
     * called.
     */
    public List<Evaluation> getEvaluationList() {
        return EvaluationList;
    }

    public void setEvaluationList(List<Evaluation> evaluationList) {
        EvaluationList = evaluationList;
    }

    public static class Evaluation implements Serializable {
        private String NickName;
        private String HeadImg;
        //评价星级
        private int Stars;
        private String Content;
        /**
         * Kept as the text received; no date parsing happens here.
         */
        private String CreateTime;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }

        public int getStars() {
            return Stars;
        }

        public void setStars(int stars) {
            Stars = stars;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }
}
