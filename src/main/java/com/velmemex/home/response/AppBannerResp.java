/*
 * Holds one banner entry: image and open URLs, a type, and optional class, section and live
 * details. Each is read and written through plain accessors with no checks or derived values. The
 * doc comment names only Type, OpenUrl and ImgUrl, but the object holds more fields than that.
 */
package com.velmemex.home.response;

public class AppBannerResp{

    /**
     * Type : 0
     * OpenUrl :
     * ImgUrl :
     */
    private boolean ClassIsBuy;

    /**
     * LiveType defaults to 0 when never set. No set of allowed values is enforced here.
     */
    private int LiveType;
    private String ImgUrl;
    private String OpenUrl;

    public boolean isClassIsBuy() {
        return ClassIsBuy;
    }

    public void setClassIsBuy(boolean classIsBuy) {
        ClassIsBuy = classIsBuy;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    /**
     * SectionId, Type and ClassId default to 0 and ClassName to null, so an entry that lacks them
     * reads back as 0 or null rather than failing.
     */
    private int SectionId;
    private int Type;
    private int ClassId;
    private String ClassName;
    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String OpenUrl) {
        this.OpenUrl = OpenUrl;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }
}
