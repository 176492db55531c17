/*
 * Plain serializable bean whose six fields are all strings, Type included. Readers therefore
 * either compare type codes as text or parse them to int themselves; LiveChatFragment does both,
 * parsing in its message router and comparing text in its list adapter.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * One live-room message; it travels as JSON text inside an IM group text message.
 * Type: 0 and 1 chat, 2 mute and 3 unmute (ForbidPhone names the user, empty for everybody),
 * 4 the pinned top message; any other number is a live status code (see LivePlayActivity2).
 * SenderType "2" is a student.
 */
public class MessageModel implements Serializable {

    private String Type;
    private String SenderType;
    private String Message;
    private String NickName;
    /**
     * Read by LiveChatFragment for the avatar of the pinned top message.
     */
    private String HeadImg;
    /**
     * Compared with the current user's phone to decide whether a mute or unmute applies to this
     * user.
     */
    private String ForbidPhone;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getSenderType() {
        return SenderType;
    }

    public void setSenderType(String senderType) {
        SenderType = senderType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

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

    public String getForbidPhone() {
        return ForbidPhone;
    }

    public void setForbidPhone(String forbidPhone) {
        ForbidPhone = forbidPhone;
    }
}
