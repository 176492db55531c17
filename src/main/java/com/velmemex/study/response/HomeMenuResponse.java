/*
 * Holds the home menu's icon list and an unread message count; icons stays null and the count 0
 * until their setters are called, so readers should handle both.
 */
package com.velmemex.study.response;

import com.velmemex.study.entity.HomeMenuIcons;

import java.io.Serializable;
import java.util.List;

public class HomeMenuResponse implements Serializable {
    private List<HomeMenuIcons> icons;
    private int noReadMessageCount;

    public List<HomeMenuIcons> getIcons() {
        return icons;
    }

    public void setIcons(List<HomeMenuIcons> icons) {
        this.icons = icons;
    }

    public int getNoReadMessageCount() {
        return noReadMessageCount;
    }

    public void setNoReadMessageCount(int noReadMessageCount) {
        this.noReadMessageCount = noReadMessageCount;
    }


}
