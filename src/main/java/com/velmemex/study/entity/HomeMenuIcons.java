/*
 * Holds one home menu entry with a name, picture URL, type, link, unread count and item width.
 * Type 2 with a positive count shows an unread badge, whose text is capped at "99+".
 */
package com.velmemex.study.entity;

import java.io.Serializable;

public class HomeMenuIcons implements Serializable {
    private String IconName;
    private String PicUrl;
    private int Type;
    private String Url;

    private int noReadCount = 0;

    public float getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;
    }

    //宽度
    private float itemWidth = 270.0F;

    public boolean needShowNoReadCount() {
        // Example: type 2 with count 5 returns true; type 2 with count 0, or type 1 with count 5,
        // returns false.
        return getType() == 2 && noReadCount > 0;
    }

    public String stringNoReadCount() {
        // Example: 150 gives "99+", 99 gives "99", and 0 gives "0".
        if (noReadCount > 99) {
            return "99+";
        }
        return noReadCount + "";
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    /**
     * Callback that receives the clicked menu entry.
     */
    public interface MenuIconListener {
        void onItemClick(HomeMenuIcons item);
    }
}
