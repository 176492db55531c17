/*
 * Holds one entry of the same-question list: its id, text, asker and time, the number of users who
 * joined it, and whether the current user already has.
 */
package com.velmemex.live.response;

import java.io.Serializable;

//课堂中（动态）相同问题 单条
public class SameAskListResponse implements Serializable {

    /**
     * SubmitAskCountRequest carries a field with the same name and type.
     */
    private int SameAskId;
    //提问内容
    private String Content;
    //提问人昵称
    private String NickName;
    //提问时间
    private String CreateTime;
    //同问人数
    private int AskCount;
    /**
     * True once this user has joined the question, so a second tap only shows a toast.
     */
    private boolean IsCountAdded;

    public int getSameAskId() {
        return SameAskId;
    }

    public void setSameAskId(int sameAskId) {
        SameAskId = sameAskId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    /**
     * The time is kept as the String it was set with, and nothing here parses it as a date.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Nothing here links AskCount and IsCountAdded, so setting one never changes the other.
     * Whoever updates the item after a join must set both.
     */
    public int getAskCount() {
        return AskCount;
    }

    public void setAskCount(int askCount) {
        AskCount = askCount;
    }

    /**
     * The accessors drop the Is prefix of the field, so bean-style tools see a property named
     * countAdded.
     */
    public boolean isCountAdded() {
        return IsCountAdded;
    }

    public void setCountAdded(boolean countAdded) {
        IsCountAdded = countAdded;
    }
}
