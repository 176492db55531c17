/*
 * Gathers the user's fields for the page in one object. Age and Sex can be set from ints or from
 * stored strings, and the strings go through toInt. toInt turns null or non-numeric text into 0,
 * so setting from a bad stored value never throws.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * 提供给 H5 页面（jsBridge getUserData）的用户信息，以 JSON 传给页面
 */
public class WebViewUserData implements Serializable {
    /**
     * 用户 token，未登录时为 "-1"
     */
    private String UserId;
    /**
     * Stored as an int and read 0 when not set.
     */
    private int PersonId;
    private String RealName;
    private String Phone;
    private String CardNo;
    private String PicUrl;
    private String Birthday;
    private int Age;
    /**
     * A numeric code. This class gives no meaning to its values, and it is 0 when not set.
     */
    private int Sex;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    /**
     * 保存的年龄是字符串，非数字按 0 处理
     */
    public void setAge(String age) {
        // Example: "30" gives 30, and null gives 0.
        Age = toInt(age);
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    /**
     * Uses the same conversion as setAge(String). For example, "1" becomes 1 and " 2 " becomes 2.
     */
    public void setSex(String sex) {
        Sex = toInt(sex);
    }

    private static int toInt(String value) {
        // A null value is handled first, because trim would otherwise fail on it.
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed first, so " 25 " gives 25. Text with other
            // characters, and numbers beyond int range, raise NumberFormatException and give 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
