/*
 * Holds the detail of one reminder message as plain fields with a getter and setter each and no
 * checks. Every field starts at its Java default: the strings and LiveInfo are null, the three
 * flags are false. It is Serializable, so a whole detail, with its nested live info, can be
 * written to a Bundle or object stream.
 */
package com.velmemex.study.bean;

import java.io.Serializable;

/**
 * A reminder message's detail (Message/GetMessageDetail). A message either asks for a receipt
 * (CanShowConfirmBtn, Confirmed) or points at a live lesson (HasLiveType, LiveInfo).
 */
public class MessageDetailInfoBean implements Serializable {
    private String Title;
    private String Content;
    /**
     * The two receipt flags are independent booleans, and nothing here keeps Confirmed false while
     * CanShowConfirmBtn is false.
     */
    private boolean CanShowConfirmBtn;
    private boolean Confirmed;
    private boolean HasLiveType;
    /**
     * Nothing here ties this to HasLiveType: it stays null until setLiveInfo runs, whatever the
     * flag says, so callers should check it before use.
     */
    private MessageLiveInfoBean LiveInfo;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public boolean isCanShowConfirmBtn() {
        return CanShowConfirmBtn;
    }

    public void setCanShowConfirmBtn(boolean canShowConfirmBtn) {
        CanShowConfirmBtn = canShowConfirmBtn;
    }

    public boolean isConfirmed() {
        return Confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        Confirmed = confirmed;
    }

    public boolean isHasLiveType() {
        return HasLiveType;
    }

    public void setHasLiveType(boolean hasLiveType) {
        HasLiveType = hasLiveType;
    }

    public MessageLiveInfoBean getLiveInfo() {
        return LiveInfo;
    }

    public void setLiveInfo(MessageLiveInfoBean liveInfo) {
        LiveInfo = liveInfo;
    }
}
