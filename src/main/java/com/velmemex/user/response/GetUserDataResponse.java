/*
 * Summary counts returned by the user-data call: sign-in days, whether the user has signed in,
 * message count, purchased classes and collected courses.
 */
package com.velmemex.user.response;

public class GetUserDataResponse {

    /**
     * 签到天数
     */
    private int SignInDays;
    /**
     * 是否签到
     */
    private boolean  IsSigned;
    /**
     * 消息数量
     */
    private int MessageCount;
    /**
     * 购买的班级数量
     */
    private int ClassBuyCount;

    /**
     * 收藏的课程数量
     */
    private int ClassCollectCount;

    public int getSignInDays() {
        return SignInDays;
    }

    public void setSignInDays(int signInDays) {
        SignInDays = signInDays;
    }

    /**
     * The IsSigned field is exposed through the boolean-style accessors isSigned and setSigned;
     * unlike SweepCodeSubmitResponse, this class is not Serializable.
     */
    public boolean isSigned() {
        return IsSigned;
    }

    public void setSigned(boolean signed) {
        IsSigned = signed;
    }

    public int getMessageCount() {
        return MessageCount;
    }

    public void setMessageCount(int messageCount) {
        MessageCount = messageCount;
    }

    public int getClassBuyCount() {
        return ClassBuyCount;
    }

    public void setClassBuyCount(int classBuyCount) {
        ClassBuyCount = classBuyCount;
    }

    public int getClassCollectCount() {
        return ClassCollectCount;
    }

    public void setClassCollectCount(int classCollectCount) {
        ClassCollectCount = classCollectCount;
    }
}
